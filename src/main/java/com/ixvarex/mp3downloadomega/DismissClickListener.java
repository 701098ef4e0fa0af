/*
 * Dialog button handler whose click does nothing beyond what the dialog itself does; the stored
 * fragment is never read.
 */
package com.ixvarex.mp3downloadomega;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener
{
	final DownloadFragment fragment;
	
	DismissClickListener(DownloadFragment instance)
	{
		this.fragment = instance;
	}
	
	public void onClick(DialogInterface dialog, int which) {}
}
