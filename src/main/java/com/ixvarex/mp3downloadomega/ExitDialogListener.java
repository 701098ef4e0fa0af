/*
 * Dialog click handler that finishes the owning MainActivity, whatever button was pressed.
 */
package com.ixvarex.mp3downloadomega;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener
{
  final MainActivity activity;

  ExitDialogListener( final MainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( final DialogInterface dialog, final int which )
  {
    activity.finish ();
  }
}
