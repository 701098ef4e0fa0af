/*
 * Dialog click handler that sends MainActivity's whole task to the background with moveTaskToBack,
 * so the activity is not finished.
 */
package com.ixvarex.mp3downloadomega;

import android.content.DialogInterface;

class MinimizeDialogListener implements DialogInterface.OnClickListener
{
  final MainActivity activity;

  MinimizeDialogListener( final MainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( final DialogInterface dialog, final int which )
  {
    activity.moveTaskToBack (true);
  }
}
