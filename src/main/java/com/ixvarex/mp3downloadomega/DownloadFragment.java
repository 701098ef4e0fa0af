package com.ixvarex.mp3downloadomega;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * The downloads page: the rows of DownloadDatabase with their status, reloaded whenever the
 * download service reports a change. Tapping a row asks whether to remove it.
 */
public class DownloadFragment extends ListFragment
{
	Activity activity;
	DownloadAdapter adapter;
	DownloadDatabase.Row selectedItem;
	long selectedId;
	private DownloadDatabase database;
	private Toast toast;
	/**
	 * The same instance is registered in onCreate and unregistered in onDestroy; a new instance
	 * would not unregister.
	 */
	private final BroadcastReceiver changeReceiver = new ChangeReceiver(this);

	public static DownloadFragment newInstance()
	{
		DownloadFragment fragment = new DownloadFragment();
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// onCreate runs after onAttach, so activity is set by this point.
		database = new DownloadDatabase(activity);
		database.open();
		// One toast is reused, so quick messages replace each other instead of queueing.
		toast = Toast.makeText(activity, "", Toast.LENGTH_SHORT);
		adapter = new DownloadAdapter(activity);
		// The list view takes the adapter once it is created.
		setListAdapter(adapter);
		refresh();
		LocalBroadcastManager.getInstance(activity).registerReceiver(changeReceiver, new IntentFilter(DownloadService.ACTION_CHANGED));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_downloads, container, false);
		rootView.findViewById(R.id.clearDownloadsButton).setOnClickListener(new ClearDownloadsClickListener(this));
		return rootView;
	}

	@Override
	public void onDestroy()
	{
		LocalBroadcastManager.getInstance(activity).unregisterReceiver(changeReceiver);
		database.close();
		database = null;
		super.onDestroy();
	}

	/**
	 * LocalBroadcastManager still delivers a broadcast sent before the receiver was unregistered,
	 * so a destroyed page ignores it.
	 */
	void refresh()
	{
		if (database != null) adapter.setRows(database.getDownloads());
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		selectedItem = adapter.getItem(position);
		// Both values are kept in fields so the dialog's listeners can read the chosen row after
		// this method returns.
		selectedId = selectedItem.getId();
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setTitle(selectedItem.getTitle());
		dialogBuilder.setMessage(R.string.remove_download);
		dialogBuilder.setPositiveButton(R.string.dialog_yes, new ConfirmDownloadClickListener(this, position));
		dialogBuilder.setNegativeButton(R.string.dialog_no, new DismissClickListener(this));
		// Showing a dialog on a finishing activity can throw, so no dialog is shown then.
		if (!activity.isFinishing()) dialogBuilder.create().show();
	}

	void showToast(String text)
	{
		toast.setText(text);
		toast.show();
	}

	/**
	 * Takes the removed row out of the database and, if it is still listed, out of the list;
	 * stopping a running download is the service's part.
	 */
	void deleteDownload(long rowId, int status)
	{
		database.deleteDownload(rowId);
		// The row is looked up by id rather than position; a row already gone from the list is
		// ignored.
		adapter.removeId(rowId);
	}

	/**
	 * Stops the downloads in the service and empties the table and the list; finished files stay.
	 */
	void clearAll()
	{
		if (activity instanceof MainActivity)
		{
			MainActivity mainActivity = (MainActivity) activity;
			// serviceBound is a Boolean that stays null before the first bind, and the null check
			// keeps the unboxing from throwing.
			if (mainActivity.serviceBound != null && mainActivity.serviceBound) mainActivity.downloadService.cancelAll();
		}
		database.deleteAll();
		adapter.clear();
	}

	/**
	 * Each row shows the title and the status as a word.
	 */
	static class DownloadAdapter extends ArrayAdapter<DownloadDatabase.Row>
	{
		/**
		 * This array is indexed by status, so its order must match DownloadDatabase's 0 to 3; any
		 * other status throws ArrayIndexOutOfBoundsException in getView.
		 */
		private static final int[] STATUS_WORDS = {R.string.status_queued, R.string.status_downloading,
				R.string.status_finished, R.string.status_failed};
		private final LayoutInflater inflater;

		DownloadAdapter(Context context)
		{
			super(context, R.layout.download_list_item);
			inflater = LayoutInflater.from(context);
		}

		void setRows(List<DownloadDatabase.Row> rows)
		{
			// With notifying off, clear and addAll do not each redraw. The single
			// notifyDataSetChanged covers both and turns notifying back on.
			setNotifyOnChange(false);
			clear();
			addAll(rows);
			notifyDataSetChanged();
		}

		void removeAt(int position)
		{
			remove(getItem(position));
		}

		void removeId(long rowId)
		{
			// Ids are unique, so the loop stops at the first match and removes at most one row.
			for (int i = 0; i < getCount(); i++)
				if (getItem(i).getId() == rowId)
				{
					removeAt(i);
					return;
				}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A recycled view keeps its old texts, and both are overwritten below so no stale
			// title shows.
			if (convertView == null) convertView = inflater.inflate(R.layout.download_list_item, parent, false);
			DownloadDatabase.Row row = getItem(position);
			((TextView) convertView.findViewById(R.id.download_title)).setText(row.getTitle());
			((TextView) convertView.findViewById(R.id.download_status)).setText(STATUS_WORDS[row.getStatus()]);
			return convertView;
		}
	}

	/**
	 * Reloads the list when the download service reports a change.
	 */
	static class ChangeReceiver extends BroadcastReceiver
	{
		final DownloadFragment fragment;

		ChangeReceiver(DownloadFragment fragment)
		{
			this.fragment = fragment;
		}

		@Override
		public void onReceive(Context context, Intent intent)
		{
			fragment.refresh();
		}
	}
}
