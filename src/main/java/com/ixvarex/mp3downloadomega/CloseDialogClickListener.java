/*
 * Closes the song dialog on click, calling MainActivity.incrementAndMaybeShowAd first and then
 * finishing the dialog.
 */
package com.ixvarex.mp3downloadomega;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener
{
	final ViewSongDialog dialog;
	
	CloseDialogClickListener(ViewSongDialog instance)
	{
		this.dialog = instance;
	}
	
	public void onClick(View v)
	{
		MainActivity.incrementAndMaybeShowAd();
		dialog.finish();
	}
	
}
