/*
 * Feeds the main ViewPager two list pages, search results at position 0 and downloads at 1, with
 * upper-cased, locale-aware titles. Creating the download page also stores it on the activity so
 * other code can reach it. getFragmentAt finds a page FragmentPagerAdapter has already added by
 * rebuilding the tag it uses, and returns null if that page does not exist yet.
 */
package com.ixvarex.mp3downloadomega;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.ListFragment;

import java.util.Locale;

public class MainPagerAdapter extends FragmentPagerAdapter
{
  final MainActivity activity;

  public MainPagerAdapter( final MainActivity activity, final FragmentManager fm )
  {
    super (fm);
    this.activity = activity;
  }

  @Override
  public Fragment getItem( final int position )
  {
    ListFragment fragment = null;
    // Any position other than 0 or 1 returns null, and getPageTitle does the same.
    switch (position)
    {
      case 0:
        fragment = SearchResultsFragment.newInstance ();
        break;

      case 1:
        activity.downloadFragment = DownloadFragment.newInstance ();
        fragment = activity.downloadFragment;
        break;
    }

    return fragment;
  }

  @Override
  public int getCount()
  {
    return 2;
  }

  public String makeFragmentTag( final int viewId, final long itemId )
  {
    // Matches the tag FragmentPagerAdapter gives its fragments; a pager id of 7 and item id 1 give
    // "android:switcher:7:1".
    return "android:switcher:" + viewId + ":" + itemId;
  }

  @Nullable
  public Fragment getFragmentAt( final int pos )
  {
    final String tag = makeFragmentTag (activity.viewPager.getId (), getItemId (pos));
    return activity.getSupportFragmentManager ().findFragmentByTag (tag);
  }

  @Override
  public CharSequence getPageTitle( final int position )
  {
    String title = null;
    final Locale l = Locale.getDefault ();
    switch (position)
    {
      case 0:
        title = activity.getString (R.string.searchTitle).toUpperCase (l);
        break;
      case 1:
        title = activity.getString (R.string.downloadTitle).toUpperCase (l);
        break;
    }
    return title;
  }
}
