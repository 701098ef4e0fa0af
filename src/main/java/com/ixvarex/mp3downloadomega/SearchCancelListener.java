package com.ixvarex.mp3downloadomega;

import android.content.DialogInterface;

/**
 * Closing the search progress dialog only changes state on a search task that already exists.
 */
class SearchCancelListener implements DialogInterface.OnCancelListener
{
	final SearchResultsFragment fragment;
	
	SearchCancelListener(SearchResultsFragment instance)
	{
		this.fragment = instance;
	}

	public void onCancel(DialogInterface dialog)
	{
		// Cancelling the dialog stops the search as its Cancel button does.
		if (fragment.searchTask != null)
			fragment.searchTask.stop(true);
	}
}
