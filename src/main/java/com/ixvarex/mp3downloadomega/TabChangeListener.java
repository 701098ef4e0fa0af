/*
 * Moves the ViewPager to the page whose index matches the TabHost's current tab whenever the
 * selected tab changes.
 */
package com.ixvarex.mp3downloadomega;

import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener
{
  final MainActivity activity;

  TabChangeListener( final MainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onTabChanged( final String tabId )
  {
    final int currentPos = activity.tabHost.getCurrentTab ();
    activity.viewPager.setCurrentItem (currentPos);
  }
}
