/*
 * Refreshes the dialog's duration, position and progress bar from the player while it plays. It
 * then posts itself again on the main handler 500 ms later, so it repeats until it is removed with
 * removeCallbacks.
 */
package com.ixvarex.mp3downloadomega;

class ProgressUpdater implements Runnable
{
	final ViewSongDialog dialog;
	
	ProgressUpdater(ViewSongDialog instance)
	{
		this.dialog = instance;
	}
	
	@Override
	public void run()
	{
		long totalDuration;
		long currentDuration;
		if(dialog.mediaPlayer != null && dialog.mediaPlayer.isPlaying())
		{
			totalDuration = dialog.mediaPlayer.getDuration();
			currentDuration = dialog.mediaPlayer.getCurrentPosition();
			// A duration of zero or less, which the player reports while it is unknown, keeps the
			// old duration text.
			if(totalDuration > 0) dialog.durationView.setText(dialog.formatTime(totalDuration));
			dialog.positionView.setText(dialog.formatTime(currentDuration));
			int progress = dialog.calculatePercent(currentDuration, totalDuration);
			dialog.progressBar.setProgress(progress);
		}
		// Keeps rescheduling itself every half second
		dialog.mainHandler.postDelayed(this, 500);
	}
}
