/*
 * Links the volume seek bar to the music stream and to the idle hiding of the volume panel. Each
 * change sets the stream volume, then sets the muted flag and icon from the volume read back.
 * Touching the bar cancels the pending idleRunnable, and releasing it schedules it again 2000 ms
 * later.
 */
package com.ixvarex.mp3downloadomega;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener
{
	final ViewSongDialog dialog;
	
	VolumeChangeListener(ViewSongDialog instance)
	{
		this.dialog = instance;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		dialog.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
		// Muted is judged from the volume read back, so progress 0 sets muted to true and any
		// accepted higher volume clears it.
		if (dialog.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)
		{
			dialog.muteButton.setBackgroundResource(R.drawable.ic_volume_holo_dark);
			dialog.muted = false;
		}
		else
		{
			dialog.muteButton.setBackgroundResource(R.drawable.ic_mute_holo_dark);
			dialog.muted = true;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
		dialog.delayHandler.removeCallbacks(dialog.idleRunnable);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		dialog.delayHandler.postDelayed(dialog.idleRunnable, 2000);
	}
}
