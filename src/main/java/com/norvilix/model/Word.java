package com.norvilix.model;

/**
 * One picture of a question row, by its drawable id.
 */
public class Word {
	int id;

	/**
	 * Any int is kept as given; no check is made.
	 */
	public Word(int id) {
		this.id = id;
	}
}
