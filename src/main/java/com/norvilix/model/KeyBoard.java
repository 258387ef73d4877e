/*
 * Wires 26 letter keys and a back key of an on-screen keyboard to ImageViews in the activity's
 * current layout. LoadKeyBoard fills the icon, id and letter lists in the same QWERTY order, then
 * looks up each id and sets its icon, so index i in the view, id, icon and letter lists names the
 * same key, and the back key sits last at index 26. The activity's content view must already hold
 * every id, since findViewById returns null for a missing one and setImageResource would then
 * throw. Calling LoadKeyBoard twice appends a second copy to every list.
 */
package com.norvilix.model;

import android.app.Activity;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

public class KeyBoard {
	Activity activity;
	/**
	 * After LoadKeyBoard: 26 letter views, then the back view.
	 */
	ArrayList<ImageView> lisKeyBoard;
	/**
	 * Letter strings indexed like lisKeyBoard; randomKeyboard appends more.
	 */
	ArrayList<String> listAlphabelKeyboard;
	ArrayList<Integer> listCharAlphabel;
	/**
	 * 27 layout ids, with the back key's id last.
	 */
	ArrayList<Integer> listIdKeyBoard;
	/**
	 * Drawable ids for the 26 letters only, with no back icon, so this list is one shorter than
	 * listIdKeyBoard.
	 */
	ArrayList<Integer> listIconKeyBoard;

	public KeyBoard(Activity activity) {
		this.activity = activity;
		lisKeyBoard = new ArrayList<ImageView>();
		listIdKeyBoard = new ArrayList<Integer>();
		listIconKeyBoard = new ArrayList<Integer>();
		listAlphabelKeyboard = new ArrayList<String>();
		listCharAlphabel = new ArrayList<Integer>();

	}

	/**
	 * Icons and ids must be loaded before createKeyBoard, which reads both; createKeyBoard does
	 * not read the letter list.
	 */
	public void LoadKeyBoard() {
		createListIconKeyBoard();
		createListIdKeyBoard();
		createListCharAlphabel();
		createKeyBoard();
	}

	public ArrayList<String> getListAlphabelKeyboard() {
		return listAlphabelKeyboard;
	}

	private void createKeyBoard() {
		// size() - 1 stops at 26 and skips the back id, which has no entry in listIconKeyBoard;
		// reading index 26 there would throw IndexOutOfBoundsException.
		for (int i = 0; i < listIdKeyBoard.size() - 1; i++) {
			ImageView image = (ImageView) activity.findViewById(listIdKeyBoard.get(i));
			image.setImageResource(listIconKeyBoard.get(i));
			lisKeyBoard.add(image);
		}

		// The back key uses its own icon constant and is appended last, which keeps it at index
		// 26.
		ImageView imageBack = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_BACK);
		imageBack.setImageResource(PathEnviroment.ICON_KEY_BACK);
		lisKeyBoard.add(imageBack);

	}

	/**
	 * Gives the key whose id sits at index keyIcon a random letter icon that is not yet taken.
	 * listPostion is a taken flag per letter: it needs at least 26 entries, with 0 for free and 1
	 * for taken, and at least one 0 among the first 26, or the retry loop never ends. The chosen
	 * index is set to 1, and the same list object is returned.
	 */
	private ArrayList randomKeyboard(ArrayList<Integer> listPostion,
			int keyIcon) {
		Random r1 = new Random();
		int p1 = r1.nextInt((listIdKeyBoard.size() - 1));

		while (listPostion.get(p1) != 0) {
			p1 = r1.nextInt((listIdKeyBoard.size() - 1));
		}
		listPostion.set(p1, 1);
		ImageView image = (ImageView) activity.findViewById(listIdKeyBoard.get(keyIcon));
		image.setImageResource(listIconKeyBoard.get(p1));
		// Appended after whatever LoadKeyBoard added, so its index in lisKeyBoard depends on the
		// earlier calls.
		lisKeyBoard.add(image);
		// 65 is the code of 'A', so p1 = 2 gives "C".
		char characterAlphabel = (char) (p1 + 65);
		listAlphabelKeyboard.add(characterAlphabel + "");
		return listPostion;
	}

	/**
	 * Same QWERTY order as the icon and id lists, so listAlphabelKeyboard.get(i) is the letter of
	 * lisKeyBoard.get(i) for i from 0 to 25.
	 */
	private void createListCharAlphabel() {
		listAlphabelKeyboard.add("Q");
		listAlphabelKeyboard.add("W");
		listAlphabelKeyboard.add("E");
		listAlphabelKeyboard.add("R");
		listAlphabelKeyboard.add("T");
		listAlphabelKeyboard.add("Y");
		listAlphabelKeyboard.add("U");
		listAlphabelKeyboard.add("I");
		listAlphabelKeyboard.add("O");
		listAlphabelKeyboard.add("P");
		listAlphabelKeyboard.add("A");
		listAlphabelKeyboard.add("S");
		listAlphabelKeyboard.add("D");
		listAlphabelKeyboard.add("F");
		listAlphabelKeyboard.add("G");
		listAlphabelKeyboard.add("H");
		listAlphabelKeyboard.add("J");
		listAlphabelKeyboard.add("K");
		listAlphabelKeyboard.add("L");
		listAlphabelKeyboard.add("Z");
		listAlphabelKeyboard.add("X");
		listAlphabelKeyboard.add("C");
		listAlphabelKeyboard.add("V");
		listAlphabelKeyboard.add("B");
		listAlphabelKeyboard.add("N");
		listAlphabelKeyboard.add("M");

	}

	/**
	 * 26 icons in QWERTY order. Positions here must match createListIdKeyBoard and
	 * createListCharAlphabel exactly, because createKeyBoard pairs them by index.
	 */
	private void createListIconKeyBoard() {
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_Q);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_W);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_E);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_R);

		listIconKeyBoard.add(PathEnviroment.ICON_KEY_T);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_Y);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_U);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_I);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_O);

		listIconKeyBoard.add(PathEnviroment.ICON_KEY_P);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_A);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_S);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_D);

		listIconKeyBoard.add(PathEnviroment.ICON_KEY_F);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_G);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_H);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_J);

		listIconKeyBoard.add(PathEnviroment.ICON_KEY_K);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_L);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_Z);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_X);

		listIconKeyBoard.add(PathEnviroment.ICON_KEY_C);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_V);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_B);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_N);
		listIconKeyBoard.add(PathEnviroment.ICON_KEY_M);

	}

	/**
	 * Sets every key including back, but adds views in A-to-Z order, not the QWERTY order of the
	 * other lists, so index i here does not match listAlphabelKeyboard. LoadKeyBoard does not call
	 * it; calling both would leave 54 views in lisKeyBoard.
	 */
	private void createListImageKeyBoard() {
		ImageView imageA = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_A);
		imageA.setImageResource(PathEnviroment.ICON_KEY_A);

		ImageView imageB = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_B);
		imageB.setImageResource(PathEnviroment.ICON_KEY_B);

		ImageView imageC = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_C);
		imageC.setImageResource(PathEnviroment.ICON_KEY_C);

		ImageView imageD = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_D);
		imageD.setImageResource(PathEnviroment.ICON_KEY_D);

		ImageView imageE = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_E);
		imageE.setImageResource(PathEnviroment.ICON_KEY_E);

		ImageView imageF = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_F);
		imageF.setImageResource(PathEnviroment.ICON_KEY_F);

		ImageView imageG = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_G);
		imageG.setImageResource(PathEnviroment.ICON_KEY_G);

		ImageView imageH = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_H);
		imageH.setImageResource(PathEnviroment.ICON_KEY_H);

		ImageView imageI = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_I);
		imageI.setImageResource(PathEnviroment.ICON_KEY_I);

		ImageView imageJ = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_J);
		imageJ.setImageResource(PathEnviroment.ICON_KEY_J);

		ImageView imageK = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_K);
		imageK.setImageResource(PathEnviroment.ICON_KEY_K);

		ImageView imageL = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_L);
		imageL.setImageResource(PathEnviroment.ICON_KEY_L);

		ImageView imageM = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_M);
		imageM.setImageResource(PathEnviroment.ICON_KEY_M);

		ImageView imageN = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_N);
		imageN.setImageResource(PathEnviroment.ICON_KEY_N);

		ImageView imageO = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_O);
		imageO.setImageResource(PathEnviroment.ICON_KEY_O);

		ImageView imageP = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_P);
		imageP.setImageResource(PathEnviroment.ICON_KEY_P);

		ImageView imageQ = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_Q);
		imageQ.setImageResource(PathEnviroment.ICON_KEY_Q);

		ImageView imageR = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_R);
		imageR.setImageResource(PathEnviroment.ICON_KEY_R);

		ImageView imageS = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_S);
		imageS.setImageResource(PathEnviroment.ICON_KEY_S);

		ImageView imageT = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_T);
		imageT.setImageResource(PathEnviroment.ICON_KEY_T);

		ImageView imageU = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_U);
		imageU.setImageResource(PathEnviroment.ICON_KEY_U);

		ImageView imageV = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_V);
		imageV.setImageResource(PathEnviroment.ICON_KEY_V);

		ImageView imageW = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_W);
		imageW.setImageResource(PathEnviroment.ICON_KEY_W);

		ImageView imageX = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_X);
		imageX.setImageResource(PathEnviroment.ICON_KEY_X);

		ImageView imageY = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_Y);
		imageY.setImageResource(PathEnviroment.ICON_KEY_Y);

		ImageView imageZ = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_Z);
		imageZ.setImageResource(PathEnviroment.ICON_KEY_Z);

		ImageView imageBack = (ImageView) activity.findViewById(PathEnviroment.ID_ICON_KEY_BACK);
		imageBack.setImageResource(PathEnviroment.ICON_KEY_BACK);

		lisKeyBoard.add(imageA);
		lisKeyBoard.add(imageB);
		lisKeyBoard.add(imageC);
		lisKeyBoard.add(imageD);

		lisKeyBoard.add(imageE);
		lisKeyBoard.add(imageF);
		lisKeyBoard.add(imageG);
		lisKeyBoard.add(imageH);

		lisKeyBoard.add(imageI);
		lisKeyBoard.add(imageJ);
		lisKeyBoard.add(imageK);
		lisKeyBoard.add(imageL);

		lisKeyBoard.add(imageM);
		lisKeyBoard.add(imageN);
		lisKeyBoard.add(imageO);
		lisKeyBoard.add(imageP);

		lisKeyBoard.add(imageQ);
		lisKeyBoard.add(imageR);
		lisKeyBoard.add(imageS);
		lisKeyBoard.add(imageT);

		lisKeyBoard.add(imageU);
		lisKeyBoard.add(imageV);
		lisKeyBoard.add(imageW);
		lisKeyBoard.add(imageX);

		lisKeyBoard.add(imageY);
		lisKeyBoard.add(imageZ);
		lisKeyBoard.add(imageBack);

	}

	/**
	 * Ids in the same QWERTY order as the icon and letter lists. The back id goes last, at index 26,
	 * which the size-1 loops rely on to skip it.
	 */
	private void createListIdKeyBoard() {
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_Q);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_W);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_E);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_R);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_T);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_Y);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_U);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_I);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_O);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_P);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_A);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_S);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_D);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_F);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_G);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_H);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_J);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_K);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_L);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_Z);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_X);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_C);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_V);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_B);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_N);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_M);
		listIdKeyBoard.add(PathEnviroment.ID_ICON_KEY_BACK);

	}

	/**
	 * Returns the field itself, so changes a caller makes show up in this keyboard.
	 */
	public ArrayList<ImageView> getlistKeyBoard() {
		return lisKeyBoard;
	}

	/**
	 * Includes the back id at the end, so its size is 27 after one LoadKeyBoard call.
	 */
	public ArrayList<Integer> getListIdKeyBoard() {
		return listIdKeyBoard;
	}

}
