package com.ixvarex.mp3downloadomega;

import android.view.View;
import android.widget.TabHost;

/**
 * The TabHost only tracks the current page; the pages themselves live in the ViewPager, so each
 * tab's content is an empty view.
 */
class TabContentFactory implements TabHost.TabContentFactory
{
  final MainActivity activity;

  TabContentFactory( final MainActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public View createTabContent( final String tag )
  {
    // A fresh blank view for every tab, whatever the tag, since nothing is ever drawn in it.
    return new View (activity);
  }
}
