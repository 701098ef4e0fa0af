/*
 * Holds a row's title, subtitle and badge views so that SongListAdapter.getView reuses them
 * without looking them up again.
 */
package com.ixvarex.mp3downloadomega;

import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolder
{
	TextView titleView;
	TextView subtitleView;
	RelativeLayout badgeLayout;
	final SongListAdapter adapter;
	
	ViewHolder(SongListAdapter adapter)
	{
		this.adapter = adapter;
	}
}
