package com.ixvarex.mp3downloadomega;

import android.content.DialogInterface;

/**
 * A dialog button that closes the dialog and leaves the main activity running.
 */
class DialogCancelListener implements DialogInterface.OnClickListener
{
  final MainActivity activity;

  DialogCancelListener( final MainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( final DialogInterface dialog, final int which )
  {
    // Unlike dismiss, cancel also runs the dialog's cancel listener if one is set.
    dialog.cancel ();
  }
}
