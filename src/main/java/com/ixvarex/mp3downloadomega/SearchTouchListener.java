/*
 * On any touch, focuses the search field and asks the input method manager to show the soft
 * keyboard. Returning true consumes the touch, so the view's own touch handling does not run.
 */
package com.ixvarex.mp3downloadomega;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchTouchListener implements View.OnTouchListener
{
	final SearchResultsFragment fragment;
	
	SearchTouchListener(SearchResultsFragment instance)
	{
		this.fragment = instance;
	}
	
	public boolean onTouch(View v, MotionEvent event)
	{
		try {
			
			fragment.searchField.requestFocusFromTouch();
			InputMethodManager inputManager = (InputMethodManager) fragment
					.getActivity().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(fragment.searchField, InputMethodManager.SHOW_IMPLICIT);

		} catch (NullPointerException e) {}
		return true;
	}
}
