package com.ixvarex.mp3downloadomega;

import android.content.DialogInterface;

import java.io.File;

class ConfirmDownloadClickListener implements DialogInterface.OnClickListener
{
	final DownloadFragment fragment;
	private final int position;
	
	ConfirmDownloadClickListener(DownloadFragment instance, int position)
	{
		this.fragment = instance;
		this.position = position;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Does nothing unless an item is selected and its id is positive.
		if (fragment.selectedItem != null && fragment.selectedId > 0L)
		{
			// Downloading items stay in the list, and the position check guards against a list that
			// has shrunk.
			if ((fragment.selectedItem.getStatus() != DownloadDatabase.DOWNLOADING) && (position < fragment.adapter.getCount()))
			{
				fragment.adapter.removeAt(position);
			}
			if (fragment.selectedItem.getStatus() > DownloadDatabase.DOWNLOADING)
				fragment.showToast(fragment.getString(R.string.cannot_remove));
			// The activity is told the result only if it implements DownloadCallback; otherwise
			// this step is skipped.
			try
			{
				((DownloadCallback) fragment.activity).onResult(fragment.selectedItem.getId(), fragment.selectedItem.getStatus());
			}
			catch (ClassCastException ignored) {}
			// For a finished item the file on disk is deleted as well.
			if (fragment.selectedItem.getStatus() == DownloadDatabase.FINISHED)
			{
				File toDelete = new File(fragment.selectedItem.getFilePath());
				if(toDelete.exists()) { toDelete.delete(); }
			}
		}
	}
}
