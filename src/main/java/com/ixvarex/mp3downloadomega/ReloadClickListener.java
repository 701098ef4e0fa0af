package com.ixvarex.mp3downloadomega;

import android.view.View;

class ReloadClickListener implements View.OnClickListener
{
	final ViewSongDialog dialog;
	
	ReloadClickListener(ViewSongDialog instance)
	{
		this.dialog = instance;
	}
	
	/**
	 * The download button stays disabled while the download for the current song is started again.
	 */
	public void onClick(View v)
	{
		dialog.downloadButton.setEnabled(false);
		dialog.startDownload(dialog.songId, dialog.songTitle, dialog.songLink, dialog.songDuration);
		dialog.showErrorMessage();
	}
	
}
