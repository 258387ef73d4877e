package com.norvilix.model;

/**
 * Holds the file names of two sound assets as static String constants.
 */
public class PathSound {
	
	public static String STAR_SOUND_PATH="star_sound.mp3";
	public static String KEYBOARD_CLICK_PATH="keyboard_click.mp3";

}
