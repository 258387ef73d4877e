/*
 * Shows a title-less dialog with a seek bar bound to the music stream volume: the bar starts at
 * the current volume on a scale up to the stream maximum, dragging it sets the volume with the
 * system volume UI shown, and lifting the finger closes the dialog.
 */
package com.norvilix.model;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.norvilix.norvilix.R;

public class CustomeDialogVolume extends Dialog {
	public Activity mActivity;
	Dialog mDialog;
	private SeekBar seekBar;
	private TextView textViewStart;
	private TextView textViewStop;
	AudioManager audioManager;

	public CustomeDialogVolume(Activity activity) {
		super(activity);
		this.mActivity = activity;
		mDialog = new Dialog(mActivity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_custome_dialog_volume);
		seekBar = (SeekBar) findViewById(R.id.seekbar);
		textViewStart = (TextView) findViewById(R.id.tvSeekStart);
		textViewStop = (TextView) findViewById(R.id.tvSeekStop);
		audioManager = (AudioManager) mActivity
				.getSystemService(mActivity.AUDIO_SERVICE);
		// The max is set before the progress so the current volume is not clamped to the bar's
		// default range.
		seekBar.setMax(audioManager
				.getStreamMaxVolume(audioManager.STREAM_MUSIC));
		seekBar.setProgress(audioManager
				.getStreamVolume(audioManager.STREAM_MUSIC));
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Dialog.onBackPressed cancels the dialog when it is cancelable, which is the
				// default, so the dialog closes once a drag ends.
				onBackPressed();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Only user drags change the volume, so the setProgress call in onCreate does not
				// write the volume back.
				if(fromUser){
					audioManager.setStreamVolume(audioManager.STREAM_MUSIC, progress, audioManager.FLAG_SHOW_UI);
					
					if(seekBar.getProgress()<audioManager.getStreamMaxVolume(audioManager.STREAM_MUSIC) && seekBar.getProgress()>0){
						audioManager.setStreamVolume(audioManager.STREAM_MUSIC,seekBar.getProgress(),audioManager.FLAG_SHOW_UI);
					}
				}
			}
		});
	}

}
