/*
 * Click handler that passes every click to clearAll on the download fragment it was built with.
 */
package com.ixvarex.mp3downloadomega;

import android.view.View;

class ClearDownloadsClickListener implements View.OnClickListener
{
	final DownloadFragment fragment;
	
	ClearDownloadsClickListener(DownloadFragment instance)
	{
		this.fragment = instance;
	}
	
	public void onClick(View v)
	{
		fragment.clearAll();
	}

}
