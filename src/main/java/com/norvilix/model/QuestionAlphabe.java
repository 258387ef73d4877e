/*
 * Builds three lists for a letter screen: twenty ImageViews found in the given Activity,
 * twenty-six Word objects made from the ICON_ constants, and the letters A to Z as strings. The
 * constructor only creates empty lists, and setQuestions fills them; it has to run once the
 * Activity's layout holding the word_ views is set, since findViewById finds no view before then.
 * The lists are only added to and never cleared, so a second setQuestions call doubles each one.
 * The getters hand out the lists themselves, so a caller's changes alter this object's state.
 */
package com.norvilix.model;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;

public class QuestionAlphabe {

	/**
	 * Twenty slots, filled in ID_WORD_1 to ID_WORD_20 order by setIdforAlphabe.
	 */
	ArrayList<ImageView> mlistImagveAlphabe;
	/**
	 * mlistWord and mlistAlphabe line up by index: index 0 holds A's Word and "A".
	 */
	ArrayList<Word> mlistWord;
	ArrayList<String> mlistAlphabe;
    Activity mActivity;
	public QuestionAlphabe(Activity activity)
	{   
		mActivity=activity;
		mlistImagveAlphabe=new ArrayList<ImageView>();
		mlistWord=new ArrayList<Word>();
		mlistAlphabe=new ArrayList<String>();
	}
	private void setIdforAlphabe()
	{
		// The ImageView cast throws ClassCastException if a word_ view is another type, and an id
		// missing from the layout adds null.
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_1));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_2));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_3));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_4));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_5));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_6));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_7));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_8));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_9));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_10));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_11));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_12));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_13));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_14));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_15));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_16));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_17));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_18));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_19));
		mlistImagveAlphabe.add((ImageView) mActivity.findViewById(PathEnviroment.ID_WORD_20));
	}
	private void setListWord()
	{
		 // Order must follow ICON_A to ICON_Z so that mlistWord.get(i) stays paired with
		 // mlistAlphabe.get(i).
		 mlistWord.add(new Word(PathEnviroment.ICON_A));
		 mlistWord.add(new Word(PathEnviroment.ICON_B));
		 mlistWord.add(new Word(PathEnviroment.ICON_C));
		 mlistWord.add(new Word(PathEnviroment.ICON_D));
		 mlistWord.add(new Word(PathEnviroment.ICON_E));
		 mlistWord.add(new Word(PathEnviroment.ICON_F));
		 mlistWord.add(new Word(PathEnviroment.ICON_G));
		 mlistWord.add(new Word(PathEnviroment.ICON_H));
		 mlistWord.add(new Word(PathEnviroment.ICON_I));
		 mlistWord.add(new Word(PathEnviroment.ICON_J));
		 mlistWord.add(new Word(PathEnviroment.ICON_K));
		 mlistWord.add(new Word(PathEnviroment.ICON_L));
		 mlistWord.add(new Word(PathEnviroment.ICON_M));
		 mlistWord.add(new Word(PathEnviroment.ICON_N));
		 mlistWord.add(new Word(PathEnviroment.ICON_O));
		 mlistWord.add(new Word(PathEnviroment.ICON_P));	
		 
		 mlistWord.add(new Word(PathEnviroment.ICON_Q));		 
		 mlistWord.add(new Word(PathEnviroment.ICON_R));
		 mlistWord.add(new Word(PathEnviroment.ICON_S));
		 mlistWord.add(new Word(PathEnviroment.ICON_T));
		 mlistWord.add(new Word(PathEnviroment.ICON_U));
		 mlistWord.add(new Word(PathEnviroment.ICON_V));
		 mlistWord.add(new Word(PathEnviroment.ICON_W));
		 mlistWord.add(new Word(PathEnviroment.ICON_X));
		 mlistWord.add(new Word(PathEnviroment.ICON_Y));
		 mlistWord.add(new Word(PathEnviroment.ICON_Z));
	}
	/**
	 * The loop runs from 0 to 25, giving 26 entries: "A" through "Z" (65..90), one for each word.
	 */
	private void setListAlphabe()
	{
		for(int i=0;i<26;i++)
		{
			char a=(char)(65+i);
			mlistAlphabe.add(a+"");
		}
	}
	public void setQuestions()
	{   
		// The three fills use separate lists, so their order among themselves does not matter.
		setIdforAlphabe();
		setListWord();
		setListAlphabe();
	}
	public ArrayList<ImageView> getListImageViewAlphabe()
	{
		return mlistImagveAlphabe;
	}
	public ArrayList<Word> getListWord()
	{
		return mlistWord;
	}
	/**
	 * Shows the given Word's id in the view at postion; the size check skips the call only when
	 * setQuestions has not filled the views yet.
	 */
	public void setImage(int postion, Word alphabe)
	{
		if(mlistImagveAlphabe.size()>0)
		{
			// Once filled, postion must be 0..19; 20 throws IndexOutOfBoundsException.
			mlistImagveAlphabe.get(postion).setImageResource(alphabe.id);
		}
	}
	public ArrayList<String> getListAlphabe() {
		return  mlistAlphabe;
	}

}
