/*
 * Plays the asset video.mp4 on the layout's SurfaceView, then closes the activity when playback
 * ends or the file cannot be opened. onCreate only registers the activity as the surface callback,
 * because the player needs a surface to draw on. The player is built and started in surfaceCreated
 * and released in surfaceDestroyed, so it lives only as long as the surface does.
 */
package com.privelix.Ultramanjump;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class mediaPlayer extends Activity implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener
{
	private MediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mediaplayer);
		SurfaceView surface = (SurfaceView) findViewById(R.id.surface);
		surface.getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// A new player is made each time a surface appears, so a surface that is destroyed and
		// then created again gets a fresh player after the old one was released.
		player = new MediaPlayer();
		try {
			AssetFileDescriptor video = getAssets().openFd("video.mp4");
			player.setDataSource(video.getFileDescriptor(), video.getStartOffset(), video.getLength());
			video.close();
			player.setDisplay(holder);
			player.setOnCompletionListener(this);
			// prepare blocks until the player is ready, and it has to finish before start.
			player.prepare();
			player.start();
		} catch (IOException e) {
			e.printStackTrace();
			// Without a readable video there is nothing to show, so the activity closes rather
			// than leaving a blank screen.
			finish();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		player.release();
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		// Closing at the end of playback returns the user to the activity that started this one.
		finish();
	}
}
