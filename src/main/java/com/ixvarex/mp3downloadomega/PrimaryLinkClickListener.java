/*
 * Click handler that sets the shared interstitial counter one below its interval, calls
 * incrementAndMaybeShowAd, and then opens MainActivity's primary link.
 */
package com.ixvarex.mp3downloadomega;

import android.view.View;

class PrimaryLinkClickListener implements View.OnClickListener
{
  final MainActivity activity;

  PrimaryLinkClickListener( final MainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( final View view )
  {
    MainActivity.interstitialCount = MainActivity.interstitialInterval - 1;
    MainActivity.incrementAndMaybeShowAd ();
    activity.openPrimaryLink ();
  }
}
