/*
 * Keeps the TabHost and the tab icons in step with the ViewPager. On page selection, the button
 * for the shown page gets its disabled icon and the other button its normal one. Both selection
 * and scrolling set the TabHost to the pager's current item.
 */
package com.ixvarex.mp3downloadomega;

import android.support.v4.view.ViewPager;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener
{
  final MainActivity activity;

  TabPageChangeListener( final MainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onPageSelected( final int position )
  {
    final int currentPos = activity.viewPager.getCurrentItem ();
    // Uses the pager's current item rather than the position argument.
    switch (currentPos)
    {
      case 0:
        activity.firstButton.setImageResource (R.drawable.search_icon_disabled);
        activity.secondButton.setImageResource (R.drawable.download_icon);
        break;
      case 1:
        activity.firstButton.setImageResource (R.drawable.search_icon);
        activity.secondButton.setImageResource (R.drawable.download_icon_disabled);
        break;
    }
    activity.tabHost.setCurrentTab (currentPos);
  }

  @Override
  public void onPageScrolled( final int position, final float positionOffset, final int positionOffsetPixels )
  {
    final int currentPos = activity.viewPager.getCurrentItem ();
    activity.tabHost.setCurrentTab (currentPos);
  }
}
