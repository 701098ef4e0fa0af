package com.ixvarex.mp3downloadomega;

import android.view.View;

class DownloadClickListener implements View.OnClickListener
{
	final ViewSongDialog dialog;
	
	DownloadClickListener(ViewSongDialog instance)
	{
		this.dialog = instance;
	}
	
	/**
	 * The download button is disabled once the current song's download is queued, and the queued message shows.
	 */
	public void onClick(View v)
	{
		// The button is disabled before the download starts, so a second tap cannot queue the same
		// song twice.
		dialog.downloadButton.setEnabled(false);
		dialog.startDownload(dialog.songId, dialog.songTitle, dialog.songLink, dialog.songDuration);
		dialog.showQueuedMessage();
	}
	
}
