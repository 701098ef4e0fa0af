package com.ixvarex.mp3downloadomega;

import android.view.View;

class SearchClickListener implements View.OnClickListener
{
	final SearchResultsFragment fragment;
	
	SearchClickListener(SearchResultsFragment instance)
	{
		this.fragment = instance;
	}
	
	/**
	 * Same rules as the editor search action: a running task is stopped, and its cancel starts the
	 * new search while the progress dialog shows; otherwise a new search starts.
	 */
	public void onClick(View v)
	{
		if(fragment.searchTask != null)
		{
			if(fragment.searchTask.isRunning())
			{
				fragment.searchTask.setClearOnCancel(true);
				fragment.searchTask.stop(false);
					if(!fragment.progressDialog.isShowing()) { fragment.progressDialog.show(); }
			}
			else fragment.startSearch();
		}
		else fragment.startSearch();
	}
}
