/*
 * Builds the ordered list of levels: three steps for each level number from 2 to 20, with a time
 * value that shrinks inside each group.
 */
package com.norvilix.controller;

import com.norvilix.model.Level;

import java.util.ArrayList;

public class LevelManager {
	public static int CURRENT_LEVEL = 0;
	public static int MAX_LEVEL = 54;
	public static int CURRENT_SCORE = 0;
	ArrayList<Level> listLevel;

	public LevelManager() {
		listLevel = new ArrayList<Level>();
	}

	private void generateLevel() {
		int sTime = 13000;
		int dTime = 1;
		for (int i = 2; i <= 20; i++) {
			if (i <= 3) {
				sTime = 8000;
				dTime = 1;
			} else if (i <= 6) {
				sTime = 7500;
				dTime = 1;
			} else if (i <= 8) {
				sTime = 10000;
				dTime = 2;
			} else if (i <= 10) {
				sTime = 11000;
				dTime = 2;
			} else if (i <= 13) {
				sTime = 12000;
				dTime = 2;
			} else if (i <= 15) {
				sTime = 14000;
				dTime = 2;

			} else if (i < 20) {
				sTime = 15000;
				dTime = 2;
			}
			for (int j = 0; j < 3; j++) {
				// Each step subtracts 1000 * dTime, e.g. level 9 gets 11000, 9000 and 7000.
				Level level = new Level(i, sTime - (j * 1000 * dTime));
				listLevel.add(level);
			}
		}
	}

	public ArrayList<Level> getListGenLevel() {
		// generateLevel appends, so a second call returns 114 entries instead of 57.
		generateLevel();
		return listLevel;
	}

}
