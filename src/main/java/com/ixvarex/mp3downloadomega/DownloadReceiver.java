package com.ixvarex.mp3downloadomega;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears "onSongStartDownload" and hands the stored row to the bound download service.
 */
class DownloadReceiver extends BroadcastReceiver
{
	final MainActivity activity;

	DownloadReceiver(MainActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Without a bound service the row stays queued.
	 */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		long rowId = intent.getLongExtra("songDbId", 0L);
		// A missing extra gives the default 0, and SQLite row ids start at 1, so 0 marks no row.
		if (rowId > 0 && activity.serviceBound != null && activity.serviceBound)
			activity.downloadService.download(rowId, intent.getStringExtra("songTitle"), intent.getStringExtra("songLink"));
	}
}
