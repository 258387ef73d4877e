/*
 * On creation the dialog compares LevelManager's current score with the best score read through
 * SaveScore. It writes the current score only when it is strictly higher, so the best shown is the
 * larger of the two and a lower score never replaces a stored best.
 */
package com.norvilix.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.norvilix.controller.LevelManager;
import com.norvilix.model.SaveScore;
import com.norvilix.norvilix.R;

/**
 * End-of-game dialog: the final score and the best one, which SaveScore keeps in the app's files
 * folder. Its button leaves the game screen the way the back key does.
 */
public class CustomeDialogCompelete extends Dialog {
	public Activity mActivity;
	private TextView textViewScore;
	private TextView textViewBestScore;
	private Button buttonClose;

	public CustomeDialogCompelete(Activity activity) {
		super(activity);
		this.mActivity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_custome_dialog_compelete);
		textViewScore = (TextView) findViewById(R.id.tvScore);
		textViewBestScore = (TextView) findViewById(R.id.tvBestScore);
		buttonClose = (Button) findViewById(R.id.btnClose);
		// The best score is kept under the app's private files directory, so it is there again in
		// later games.
		SaveScore saveScore = new SaveScore(mActivity.getFilesDir().getPath());
		int best = saveScore.readScore();
		// Strictly greater, so a tie causes no write: a stored best of 500 and a score of 500 show
		// Best: 500 and leave the file alone.
		if (LevelManager.CURRENT_SCORE > best) {
			best = LevelManager.CURRENT_SCORE;
			saveScore.addScore(best);
		}
		textViewScore.setText("Score: " + LevelManager.CURRENT_SCORE);
		textViewBestScore.setText("Best: " + best);
		buttonClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The dialog closes first, then the activity's back handling runs, which in
				// ShowDataTest finishes the game screen.
				dismiss();
				mActivity.onBackPressed();
			}
		});
	}
}
