/*
 * Toggles playback in the song dialog. A playing player is paused and its progress updates are
 * removed. A paused one (stopped set) is restarted and progress is rescheduled. Otherwise
 * resolveAndPlay is called and the button stops taking clicks.
 */
package com.ixvarex.mp3downloadomega;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener
{
	final ViewSongDialog dialog;
	
	PlayPauseClickListener(ViewSongDialog instance)
	{
		this.dialog = instance;
	}
	
	public void onClick(View v)
	{
		// With no player the click does nothing.
		if(dialog.mediaPlayer != null)
		{
			if(dialog.mediaPlayer.isPlaying())
			{
				dialog.mediaPlayer.pause();
				dialog.stopped = true;
				dialog.playPauseButton.setBackgroundResource(R.drawable.ic_record_holo_dark);
				dialog.mainHandler.removeCallbacks(dialog.progressRunnable);
			}
			else 
			{
				if(dialog.stopped)
				{
					dialog.mediaPlayer.start();
					dialog.scheduleProgressUpdate();
					dialog.playPauseButton.setBackgroundResource(R.drawable.ic_pause_holo_dark);
				}
				else
				{
					dialog.resolveAndPlay();
					dialog.playPauseButton.setBackgroundResource(R.drawable.ic_pause_holo_dark);
					dialog.playPauseButton.setClickable(false);
				}
			}
		}
	}
	
}
