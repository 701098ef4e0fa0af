package com.ixvarex.mp3downloadomega;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Hands the bound DownloadService to the main activity.
 */
class DownloadServiceConnection implements ServiceConnection
{
	final MainActivity activity;

	DownloadServiceConnection(MainActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Only the service's own binder binds; any other binder, or none, leaves the activity unbound.
	 */
	@Override
	public void onServiceConnected(ComponentName name, IBinder service)
	{
		if (service instanceof DownloadService.DownloadBinder)
		{
			// downloadService is set before serviceBound, so code that checks the flag first finds
			// the service.
			activity.downloadService = ((DownloadService.DownloadBinder) service).getService();
			activity.serviceBound = true;
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
		activity.serviceBound = false;
		activity.downloadService = null;
	}
}
