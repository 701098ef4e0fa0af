package com.ixvarex.mp3downloadomega;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener
{
	final SearchResultsFragment fragment;
	
	SearchEditorActionListener(SearchResultsFragment instance)
	{
		this.fragment = instance;
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		// Fires on key-down or on a null event, for the search action or the Enter key.
		if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN) && (actionId == EditorInfo.IME_ACTION_SEARCH || event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
		{
			if(fragment.searchTask != null)
			{
				// A running task is cleared and stopped, and its cancel starts the new query, instead
				// of starting a second search alongside it.
				if(fragment.searchTask.isRunning())
				{
					fragment.searchTask.setClearOnCancel(true);
					fragment.searchTask.stop(false);
					if(!fragment.progressDialog.isShowing()) { fragment.progressDialog.show(); }
				}
				else fragment.startSearch();
			}
			else fragment.startSearch();
			// Returning true marks the action as handled so no default editor behaviour follows.
			return true;
		}
		else return false;
	}
	
}
