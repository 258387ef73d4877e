/*
 * Fills a grid of image slots with random words for a level and builds the matching answer string.
 * The constructor loads the question data once; showLines then picks one random index per slot,
 * shows that word's image in the slot and appends the letter at the same index, so the word and
 * alphabet lists must stay parallel.
 */
package com.norvilix.controller;

import android.app.Activity;

import com.norvilix.model.Level;
import com.norvilix.model.QuestionAlphabe;
import com.norvilix.model.Word;

import java.util.Random;

public class GenerateQuestion {
	static Activity mActivity;
	QuestionAlphabe qsAlpha;
	/**
	 * Only ever appended to, so a second showLines call on the same instance adds to the earlier
	 * letters.
	 */
	String lineQuestion = "";
	int start;
	int positionStart;

	public GenerateQuestion(Activity activity) {
		GenerateQuestion.mActivity = activity;
		qsAlpha = new QuestionAlphabe(activity);
		qsAlpha.setQuestions();
	}

	public void showLines(Level level) {
		createLineWord(level);
	}

	/**
	 * Returns an index from 0 to size-1.
	 */
	private int RandomWord() {
		// nextInt throws IllegalArgumentException when the word list is empty; draws are with
		// replacement, so one word can fill several slots.
		return new Random().nextInt(qsAlpha.getListWord().size());
	}

	/*
	 * Function : createLineWord(Level level) Creates random images, setting
	 * image to line
	 */
	private void createLineWord(Level level) {
		int mount = level.getLevel();
		start = level.startShowImagePostion(level.getLevel());
		// Up to 10 images fill one row from start; above 10 the first ten slots are filled, then
		// the rest from start, e.g. level 12 fills slots 0-9, then 14 and 15.
		if (mount <= 10) {
			for (int i = 0; i < mount; i++) {
				int rd = RandomWord();
				Word word = qsAlpha.getListWord().get(rd);
				qsAlpha.setImage(start + i, word);
				lineQuestion += qsAlpha.getListAlphabe().get(rd);
			}
		} else {
			for (int i = 0; i < 10; i++) {
				int rd = RandomWord();
				Word word = qsAlpha.getListWord().get(rd);
				qsAlpha.setImage(i, word);
				lineQuestion += qsAlpha.getListAlphabe().get(rd);
			}
			for (int i = 0; i < mount - 10; i++) {
				int rd = RandomWord();
				Word word = qsAlpha.getListWord().get(rd);
				qsAlpha.setImage(start + i, word);
				lineQuestion += qsAlpha.getListAlphabe().get(rd);
			}
		}

	}

	public String getLineQuestion() {
		return lineQuestion;
	}

	public int getStartPosition() {
		return start;
	}

	public QuestionAlphabe getLayoutQuestion() {
		return qsAlpha;
	}

	
}
