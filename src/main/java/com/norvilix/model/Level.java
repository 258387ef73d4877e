/*
 * Holds a level number, which sets how many images a round shows, and its time value. It also maps
 * each number to the first image slot so that the images sit roughly centred.
 */
package com.norvilix.model;

public class Level {
	int level;
	int time;

	public int getTime() {
		return time;
	}

	public Level(int level, int time) {
		this.level = level;
		this.time = time;
	}

	/**
	 * Uses its argument, not the field; callers pass getLevel().
	 */
	public int startShowImagePostion(int level) {
		int start = 0;
		// Levels 2-10 centre one row in slots 0-9, e.g. level 5 starts at 2 and fills slots 2-6.
		// Levels 11-20 centre the extra images in slots 10-19, e.g. level 12 puts them at 14 and
		// 15. Any other number returns 0.
		switch (level) {
		case 2:
			start = 4;
			break;
		case 3:
			start = 3;
			break;
		case 4:
			start = 3;
			break;
		case 5:
			start = 2;
			break;
		case 6:
			start = 2;
			break;
		case 7:
			start = 1;
			break;
		case 8:
			start = 1;
			break;
		case 9:
			start = 0;
			break;

		case 10:
			start = 0;
			break;
		case 11:
			start = 14;
			break;
		case 12:
			start = 14;
			break;
		case 13:
			start = 13;
			break;

		case 14:
			start = 13;
			break;
		case 15:
			start = 12;
			break;
		case 16:
			start = 12;
			break;
		case 17:
			start = 11;
			break;

		case 18:
			start = 11;
			break;
		case 19:
			start = 10;
			break;
		case 20:
			start = 10;
			break;

		}
		return start;
	}

	public int getLevel() {
		return level;
	}
}
