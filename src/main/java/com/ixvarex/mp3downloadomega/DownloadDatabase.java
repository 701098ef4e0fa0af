package com.ixvarex.mp3downloadomega;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads table. A row's status is 0 queued, 1 downloading, 2 finished (its file path is
 * stored) or 3 failed. Every instance has its own connection; open before use, close when done.
 */
public class DownloadDatabase extends SQLiteOpenHelper
{
	/**
	 * These numbers are stored in the status column and index DownloadFragment's STATUS_WORDS, so
	 * they must stay 0 to 3 in this order.
	 */
	static final int QUEUED = 0;
	static final int DOWNLOADING = 1;
	static final int FINISHED = 2;
	static final int FAILED = 3;

	private static final String TABLE = "downloads";
	private SQLiteDatabase db;

	public DownloadDatabase(Context context)
	{
		super(context, "downloads.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, song_id TEXT, title TEXT,"
				+ " link TEXT, duration TEXT, status INTEGER NOT NULL DEFAULT 0, file_path TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	public void open()
	{
		// Every other method uses db, so each one throws NullPointerException until this has run.
		db = getWritableDatabase();
	}

	/**
	 * Stores a queued row and returns its id, or -1 when the insert fails.
	 */
	public long insertDownload(String songId, String title, String link, String duration)
	{
		ContentValues values = new ContentValues();
		values.put("song_id", songId);
		values.put("title", title);
		values.put("link", link);
		values.put("duration", duration);
		values.put("status", QUEUED);
		return db.insert(TABLE, null, values);
	}

	/**
	 * All rows, oldest first.
	 */
	public List<Row> getDownloads()
	{
		List<Row> rows = new ArrayList<Row>();
		// AUTOINCREMENT never reuses an _id, so ordering by _id gives insertion order.
		Cursor cursor = db.query(TABLE, new String[] {"_id", "title", "status", "file_path"}, null, null, null, null, "_id");
		try
		{
			while (cursor.moveToNext())
				rows.add(new Row(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
		}
		finally
		{
			cursor.close();
		}
		return rows;
	}

	/**
	 * Returns how many rows changed: 0 when the row was removed in the meantime.
	 */
	public int setStatus(long rowId, int status, String filePath)
	{
		ContentValues values = new ContentValues();
		values.put("status", status);
		// file_path is written on every call, so passing null clears a path stored earlier.
		values.put("file_path", filePath);
		return db.update(TABLE, values, "_id = ?", new String[] {String.valueOf(rowId)});
	}

	public void deleteDownload(long rowId)
	{
		db.delete(TABLE, "_id = ?", new String[] {String.valueOf(rowId)});
	}

	public void deleteAll()
	{
		// A null where clause deletes every row, and AUTOINCREMENT still keeps new ids above the
		// old ones.
		db.delete(TABLE, null, null);
	}

	/**
	 * One row as the downloads page shows it.
	 */
	static class Row
	{
		private final long id;
		private final String title;
		private final int status;
		private final String filePath;

		Row(long id, String title, int status, String filePath)
		{
			this.id = id;
			this.title = title;
			this.status = status;
			this.filePath = filePath;
		}

		long getId() { return id; }

		String getTitle() { return title; }

		int getStatus() { return status; }

		String getFilePath() { return filePath; }
	}
}
