/*
 * Opens or closes the dialog's volume panel on click. Opening shows the panel with the dark mute
 * or volume icon and schedules idleRunnable for 2000 ms later. Closing cancels that callback, sets
 * the plain icon and hides the panel, the same steps HideControlsRunnable takes.
 */
package com.ixvarex.mp3downloadomega;

import android.view.View;

class VolumeToggleClickListener implements View.OnClickListener
{
	final ViewSongDialog dialog;
	
	VolumeToggleClickListener(ViewSongDialog instance)
	{
		this.dialog = instance;
	}

	@Override
	public void onClick(View v)
	{
		if(dialog.volumeLayout.getVisibility() == View.GONE)
		{
			dialog.volumeLayout.setVisibility(View.VISIBLE);
			if(dialog.muted) dialog.muteButton.setBackgroundResource(R.drawable.ic_mute_holo_dark);
			else dialog.muteButton.setBackgroundResource(R.drawable.ic_volume_holo_dark);
			dialog.delayHandler.postDelayed(dialog.idleRunnable, 2000);
		}
		else
		{
			dialog.delayHandler.removeCallbacks(dialog.idleRunnable);
			if (!dialog.muted) dialog.muteButton.setBackgroundResource(R.drawable.ic_volume);
				else dialog.muteButton.setBackgroundResource(R.drawable.ic_mute);
			dialog.volumeLayout.setVisibility(View.GONE);
		}
	}
}
