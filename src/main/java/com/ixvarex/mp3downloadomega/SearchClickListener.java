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
	 * Same rules as the editor search action: a task with a pending new query is stopped and the
	 * progress dialog shown, otherwise a new search starts.
	 */
	public void onClick(View v)
	{
		boolean stopSearch;
		if(fragment.searchTask != null)
		{
			stopSearch = fragment.searchTask.hasNewQuery();
			if(stopSearch)
			{
				fragment.searchTask.setCleared(true);
				fragment.searchTask.setRunning(false);
					if(!fragment.progressDialog.isShowing()) { fragment.progressDialog.show(); }
			}
			else fragment.startSearch();
		}
		else fragment.startSearch();
	}
}
