package com.ixvarex.mp3downloadomega;

import android.view.View;

class RetryClickListener implements View.OnClickListener
{
	final DownloadFragment fragment;
	
	RetryClickListener(DownloadFragment instance)
	{
		this.fragment = instance;
	}
	
	public void onClick(View v)
	{
		fragment.clearAll();
	}

}
