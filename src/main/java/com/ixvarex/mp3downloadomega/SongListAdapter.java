/*
 * Shows DownloadItems as rows of title, subtitle and an optional badge. replaceItems loads an
 * array of items, clearing the list first if asked. getView fills a row, reusing recycled views
 * through a ViewHolder stored in the view's tag, so the lookups by id run only when a row is first
 * inflated.
 */
package com.ixvarex.mp3downloadomega;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvarex.mp3downloadomega.model.DownloadItem;

public class SongListAdapter extends ArrayAdapter<DownloadItem>
{
	private Context context;
	private final LayoutInflater inflater;
	private final int layoutResource;

	public SongListAdapter(Context context, int layoutResource)
	{
		super(context, layoutResource);
		this.context = context;
		this.layoutResource = layoutResource;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * With clear set to false, the items are appended after the existing ones and duplicates are
	 * kept.
	 */
	public void replaceItems(DownloadItem[] items, boolean clear)
	{
		if(clear) { clear(); }
		for (final DownloadItem item : items)
			this.add(item);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final DownloadItem item = this.getItem(position);
		ViewHolder holder;
		if (convertView == null)
		{
			holder = new ViewHolder(this);
			// attachToRoot is false because the adapter view adds the row to its parent itself.
			convertView = inflater.inflate(layoutResource, parent, false);
			holder.titleView = (TextView) convertView.findViewById(R.id.song_name_text);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.song_subtitle);
			holder.badgeLayout = (RelativeLayout) convertView.findViewById(R.id.badge_layout);
			convertView.setTag(holder);
		}
		else holder = (ViewHolder) convertView.getTag();
		holder.titleView.setText(item.title);
		// The subtitle shows the label when AppConfig.showLabel is set. Otherwise it shows the
		// artist, or the unknown_artist string when the artist is empty.
		if(AppConfig.showLabel) { holder.subtitleView.setText(item.label); }
		else
		{
			if(!item.artist.isEmpty()) { holder.subtitleView.setText(item.artist); }
			else { holder.subtitleView.setText(context.getString(R.string.unknown_artist)); }
		}
		// Visibility is set in both cases because a recycled row may still carry the badge state
		// of its previous item.
		if (item.badge) { holder.badgeLayout.setVisibility(View.VISIBLE); }
		else holder.badgeLayout.setVisibility(View.GONE);
		return convertView;
	}
}
