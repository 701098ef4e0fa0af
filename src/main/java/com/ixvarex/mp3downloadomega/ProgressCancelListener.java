/*
 * Cancel-button handler for the search progress dialog that calls stop(true) on the fragment's
 * current SearchTask; nothing happens when no task is held.
 */
package com.ixvarex.mp3downloadomega;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnClickListener
{
  final SearchResultsFragment fragment;

  ProgressCancelListener( final SearchResultsFragment fragment )
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick( final DialogInterface dialog, final int which )
  {
    if (fragment.searchTask != null)
    {
      fragment.searchTask.stop (true);
    }
  }
}
