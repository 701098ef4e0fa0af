package com.ixvarex.mp3downloadomega;

import android.view.View;

/**
 * The first tab button shows the search page.
 */
class FirstButtonClickListener implements View.OnClickListener
{
  final MainActivity activity;

  FirstButtonClickListener( final MainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onClick( final View view )
  {
    // Index 0 must remain the search page in the pager's page order.
    activity.viewPager.setCurrentItem (0);
  }
}
