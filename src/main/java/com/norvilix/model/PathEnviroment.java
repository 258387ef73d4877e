/*
 * Static int table read by other classes. The ICON_ letter values are wrapped in Word objects by
 * QuestionAlphabe, and the ID_WORD_ view ids are what it looks up in the Activity. A keyboard set
 * pairs each ID_ICON_KEY_ view id with an ICON_KEY_ value of the same letter. The fields are
 * public static and not final, so a reassignment anywhere is seen by every later reader.
 */
package com.norvilix.model;

import com.norvilix.norvilix.R;

public class PathEnviroment {
	
	/**
	 * ICON_A to ICON_Z are literal ints in letter order; setListWord adds them in this same order,
	 * so list index 0 is A and index 25 is Z, matching the letters from setListAlphabe.
	 */
	public static int ICON_A=2130837629;
	public static int ICON_B=2130837630;
	public static int ICON_C=2130837632;
	public static int ICON_D=2130837633;
	public static int ICON_E=2130837635;
	public static int ICON_F=2130837636;
	public static int ICON_G=2130837637;
	public static int ICON_H=2130837638;
	public static int ICON_I=2130837639;
	public static int ICON_J=2130837640;
	public static int ICON_K=2130837641;
	public static int ICON_L=2130837642;
	public static int ICON_M=2130837643;
	public static int ICON_N=2130837644;
	public static int ICON_O=2130837645;
	public static int ICON_P=2130837646;
	public static int ICON_Q=2130837647;
	public static int ICON_R=2130837648;
	public static int ICON_S=2130837649;
	public static int ICON_T=2130837650;
	public static int ICON_U=2130837651;
	public static int ICON_V=2130837652;
	public static int ICON_W=2130837653;
	public static int ICON_X=2130837654;
	public static int ICON_Y=2130837655;
	public static int ICON_Z=2130837656;	
	
	/**
	 * Twenty view ids from the generated R.id class; setIdforAlphabe looks them up in this order,
	 * so list index i holds the view for ID_WORD_(i+1).
	 */
	public static int ID_WORD_1=R.id.word_1;
	public static int ID_WORD_2=R.id.word_2;
	public static int ID_WORD_3=R.id.word_3;
	public static int ID_WORD_4=R.id.word_4;
	public static int ID_WORD_5=R.id.word_5;
	public static int ID_WORD_6=R.id.word_6;
	public static int ID_WORD_7=R.id.word_7;
	public static int ID_WORD_8=R.id.word_8;
	public static int ID_WORD_9=R.id.word_9;
	public static int ID_WORD_10=R.id.word_10;
	public static int ID_WORD_11=R.id.word_11;
	public static int ID_WORD_12=R.id.word_12;
	public static int ID_WORD_13=R.id.word_13;	
	public static int ID_WORD_14=R.id.word_14;	
	public static int ID_WORD_15=R.id.word_15;	
	public static int ID_WORD_16=R.id.word_16;	
	public static int ID_WORD_17=R.id.word_17;	
	public static int ID_WORD_18=R.id.word_18;	
	public static int ID_WORD_19=R.id.word_19;	
	public static int ID_WORD_20=R.id.word_20;	
	
	/**
	 * Keyboard view ids listed in the order shown here rather than alphabetically; each one pairs
	 * by letter with the ICON_KEY_ field of the same suffix.
	 */
	public static int ID_ICON_KEY_E=R.id.key_e;
	public static int ID_ICON_KEY_R=R.id.key_r;
	public static int ID_ICON_KEY_T=R.id.key_t;
	public static int ID_ICON_KEY_Y=R.id.key_y;
	public static int ID_ICON_KEY_U=R.id.key_u;
	public static int ID_ICON_KEY_I=R.id.key_i;
	public static int ID_ICON_KEY_O=R.id.key_o;
	public static int ID_ICON_KEY_P=R.id.key_p;
	public static int ID_ICON_KEY_W=R.id.key_w;
	public static int ID_ICON_KEY_Q=R.id.key_q;
	public static int ID_ICON_KEY_S=R.id.key_s;
	public static int ID_ICON_KEY_A=R.id.key_a;
	public static int ID_ICON_KEY_D=R.id.key_d;
	public static int ID_ICON_KEY_F=R.id.key_f;
	public static int ID_ICON_KEY_G=R.id.key_g;
	public static int ID_ICON_KEY_H=R.id.key_h;
	public static int ID_ICON_KEY_J=R.id.key_j;
	public static int ID_ICON_KEY_K=R.id.key_k;
	public static int ID_ICON_KEY_L=R.id.key_l;
	public static int ID_ICON_KEY_Z=R.id.key_z;
	public static int ID_ICON_KEY_X=R.id.key_x;
	public static int ID_ICON_KEY_C=R.id.key_c;
	public static int ID_ICON_KEY_V=R.id.key_v;
	public static int ID_ICON_KEY_B=R.id.key_b;
	public static int ID_ICON_KEY_N=R.id.key_n;
	public static int ID_ICON_KEY_M=R.id.key_m;
	/**
	 * The back key constant takes its id from the btn_key_clear view, not from a key_ id.
	 */
	public static int ID_ICON_KEY_BACK=R.id.btn_key_clear;
	
	/**
	 * Literal values for the key letters, paired with ID_ICON_KEY_ by suffix; they are not
	 * consecutive in this listing order, so pair them by name, not by position.
	 */
	public static int ICON_KEY_E=2130837661;
	public static int ICON_KEY_R=2130837674;
	public static int ICON_KEY_T=2130837676;
	public static int ICON_KEY_Y=2130837681;
	public static int ICON_KEY_U=2130837677;
	public static int ICON_KEY_I=2130837665;
	public static int ICON_KEY_O=2130837671;
	public static int ICON_KEY_P=2130837672;
	public static int ICON_KEY_W=2130837679;
	public static int ICON_KEY_Q=2130837673;
	public static int ICON_KEY_S=2130837675;
	public static int ICON_KEY_A=2130837657;
	public static int ICON_KEY_D=2130837660;
	public static int ICON_KEY_F=2130837662;
	public static int ICON_KEY_G=2130837663;
	public static int ICON_KEY_H=2130837664;
	public static int ICON_KEY_J=2130837666;
	public static int ICON_KEY_K=2130837667;
	public static int ICON_KEY_L=2130837668;
	public static int ICON_KEY_Z=2130837682;
	public static int ICON_KEY_X=2130837680;
	public static int ICON_KEY_C=2130837659;
	public static int ICON_KEY_V=2130837678;
	public static int ICON_KEY_B=2130837658;
	public static int ICON_KEY_N=2130837670;
	public static int ICON_KEY_M=2130837669;
	
	/**
	 * Pairs with ID_ICON_KEY_BACK.
	 */
	public static int ICON_KEY_BACK=2130837631;
	
	

}
