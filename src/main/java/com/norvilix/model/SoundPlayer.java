/*
 * Plays one sound from the app's assets. Each startMedia call opens the asset, builds a new
 * MediaPlayer at the current volume and starts it, and the player releases itself when playback
 * completes. An IOException is only printed, so a missing asset plays nothing.
 */
package com.norvilix.model;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one sound asset once; the player is taken up in startMedia and released when it ends.
 */
public class SoundPlayer {
	Activity mActivity;
	String path;
	/**
	 * Read only when startMedia builds a player, so a later change leaves a sound already playing
	 * at its old level.
	 */
	float volume = 1;

	public SoundPlayer(Activity activity, String path) {
		this.mActivity = activity;
		this.path = path;
	}

	public void setOnVolume() {
		volume = 1;
	}

	public void setOffVolume() {
		volume = 0;
	}

	public void startMedia() {
		try {
			AssetFileDescriptor file = mActivity.getAssets().openFd(path);
			MediaPlayer mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
			file.close();
			mediaPlayer.setVolume(volume, volume);
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
