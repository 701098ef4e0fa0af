/*
 * Closes the dialog's volume panel, sets the plain mute or volume icon to match the muted flag,
 * and removes any pending idleRunnable from delayHandler.
 */
package com.ixvarex.mp3downloadomega;

import android.view.View;

class HideControlsRunnable implements Runnable
{
	final ViewSongDialog dialog;
	
	HideControlsRunnable(ViewSongDialog instance)
	{
		this.dialog = instance;
	}
	
	@Override
	public void run()
	{
		dialog.volumeLayout.setVisibility(View.GONE);
		if (!dialog.muted) { dialog.muteButton.setBackgroundResource(R.drawable.ic_volume); }
		else { dialog.muteButton.setBackgroundResource(R.drawable.ic_mute); }
		dialog.delayHandler.removeCallbacks(dialog.idleRunnable);
	}
}
