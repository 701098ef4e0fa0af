package com.ixvarex.mp3downloadomega;

import android.content.DialogInterface;

/**
 * The message dialog's button: it only closes the dialog.
 */
class DialogOkListener implements DialogInterface.OnClickListener
{
  final MainActivity activity;

  DialogOkListener( final MainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( final DialogInterface dialog, final int which )
  {
    // dismiss skips any cancel listener, unlike DialogCancelListener, which calls cancel.
    dialog.dismiss ();
  }
}
