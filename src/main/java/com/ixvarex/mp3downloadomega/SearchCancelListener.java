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
		// Cancelling sets the running flag to true, the opposite of the stop path in the click
		// listeners.
		if (fragment.searchTask != null)
			fragment.searchTask.setRunning(true);
	}
}
