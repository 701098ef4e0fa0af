package com.ixvarex.mp3downloadomega;

import android.view.View;

/**
 * The second tab button shows the downloads page.
 */
class SecondButtonClickListener implements View.OnClickListener
{
  final MainActivity activity;

  SecondButtonClickListener( final MainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( final View view )
  {
    // Page 1 of the ViewPager is the downloads page; page 0 is the search page.
    activity.viewPager.setCurrentItem (1);
  }
}
