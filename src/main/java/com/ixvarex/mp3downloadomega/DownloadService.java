package com.ixvarex.mp3downloadomega;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

/**
 * Fetches queued songs one after another on a worker thread into the app's music folder, keeps
 * each row's status in the database and broadcasts ACTION_CHANGED when a download is queued,
 * starts and ends.
 */
public class DownloadService extends Service
{
	static final String ACTION_CHANGED = "onDownloadChanged";

	private final IBinder binder = new DownloadBinder();
	/**
	 * A single thread makes downloads run strictly one after another, in queue order.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	/** Queued and running downloads by row id; a download leaves the map when it ends. */
	private final Map<Long, DownloadJob> jobs = new ConcurrentHashMap<Long, DownloadJob>();
	private DownloadDatabase database;

	class DownloadBinder extends Binder
	{
		DownloadService getService()
		{
			return DownloadService.this;
		}
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		database = new DownloadDatabase(this);
		database.open();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}

	@Override
	public void onDestroy()
	{
		cancelAll();
		executor.shutdownNow();
		try
		{
			// Waits up to 2 seconds for a running job to stop before the database it writes to
			// closes.
			executor.awaitTermination(2, TimeUnit.SECONDS);
		}
		catch (InterruptedException ignored) {}
		database.close();
		super.onDestroy();
	}

	/**
	 * Queues the row's song; it runs once the downloads before it have ended.
	 */
	void download(long rowId, String title, String link)
	{
		DownloadJob job = new DownloadJob(rowId, title, link);
		// The job is put in the map before execute, so a cancel that arrives before it starts
		// still finds it.
		jobs.put(rowId, job);
		executor.execute(job);
		notifyChanged();
	}

	/**
	 * True while a download runs or waits for its turn.
	 */
	boolean isDownloading()
	{
		return !jobs.isEmpty();
	}

	/**
	 * Told the status of a row the user removed: its download, running or waiting, stops, leaves
	 * no file behind and its row, if still there, is marked failed.
	 */
	void setDownloadStatus(long rowId, int status)
	{
		// Removing first means a second call for the same row finds nothing and cancels nothing.
		DownloadJob job = jobs.remove(rowId);
		if (job != null) job.cancel();
	}

	/**
	 * Stops every download, running or waiting, as setDownloadStatus does for one.
	 */
	void cancelAll()
	{
		for (DownloadJob job : jobs.values())
			job.cancel();
		jobs.clear();
	}

	private void notifyChanged()
	{
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_CHANGED));
	}

	/**
	 * The music folder on external storage, or the internal files folder without one.
	 */
	private File targetFile(String title, long rowId)
	{
		File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
		if (dir == null) dir = getFilesDir();
		dir.mkdirs();
		// Characters that FAT storage rejects in names become underscores, so "AC/DC: Live" gives
		// "AC_DC_ Live".
		String name = (title == null ? "" : title).replaceAll("[\\\\/:*?\"<>|]", "_").trim();
		if (name.length() == 0) name = "song";
		File file = new File(dir, name + ".mp3");
		// On a clash the row id is added, as in "song (12).mp3"; only this one other name is
		// tried.
		if (file.exists()) file = new File(dir, name + " (" + rowId + ").mp3");
		return file;
	}

	/**
	 * One row's download. A row removed before its turn is skipped; a row removed while it runs
	 * has its file deleted. The status changes at start and end and a cancel take the job's lock,
	 * so a cancelled row never ends up downloading or finished.
	 */
	private class DownloadJob implements Runnable
	{
		private final long rowId;
		private final String title;
		private final String link;
		private volatile boolean cancelled;
		private boolean ended;

		DownloadJob(long rowId, String title, String link)
		{
			this.rowId = rowId;
			this.title = title;
			this.link = link;
		}

		/**
		 * The worker stops at its next chunk of data. The connection is not closed from here:
		 * closing it waits for a read in progress, which could block the caller.
		 */
		synchronized void cancel()
		{
			if (ended) return;
			cancelled = true;
			database.setStatus(rowId, DownloadDatabase.FAILED, null);
		}

		@Override
		public void run()
		{
			File file = null;
			try
			{
				synchronized (this)
				{
					// 0 changed rows means the row was deleted, so the job ends without fetching.
					if (cancelled || database.setStatus(rowId, DownloadDatabase.DOWNLOADING, null) == 0) return;
				}
				notifyChanged();
				file = targetFile(title, rowId);
				boolean fetched = false;
				try
				{
					fetch(file);
					fetched = true;
				}
				catch (IOException e) {}
				catch (RuntimeException e) {}
				// ended is set under the lock, so a cancel that comes later cannot mark a finished
				// row failed.
				synchronized (this)
				{
					ended = true;
					if (cancelled) return;
					if (fetched && database.setStatus(rowId, DownloadDatabase.FINISHED, file.getPath()) > 0)
					{
						// file is set to null so the finally block keeps the finished file.
						file = null;
						return;
					}
					database.setStatus(rowId, DownloadDatabase.FAILED, null);
				}
			}
			finally
			{
				if (file != null) file.delete();
				// The page hears the change before isDownloading can turn false.
				notifyChanged();
				// The two-argument remove drops only this job, so a newer job for the same row
				// stays in the map.
				jobs.remove(rowId, this);
			}
		}

		/**
		 * Fails on any answer but 200; a cancel ends the copy at the next chunk.
		 */
		private void fetch(File file) throws IOException
		{
			HttpURLConnection conn = open(link.startsWith("masMp3-") ? masMp3Address() : link);
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try
			{
				byte[] buffer = new byte[8192];
				int count;
				// cancelled is volatile, so the worker sees a cancel from another thread before
				// its next 8 KB read.
				while (!cancelled && (count = in.read(buffer)) != -1)
					out.write(buffer, 0, count);
			}
			finally
			{
				out.close();
				in.close();
				conn.disconnect();
			}
		}

		/**
		 * A masMp3 row's link is the site's song id; its song page names the song's address, read
		 * as ResolveUrlTask reads it when the song is played.
		 */
		private String masMp3Address() throws IOException
		{
			HttpURLConnection conn = open(ResolveUrlTask.MAS_MP3_PAGE + link.replace("masMp3-", ""));
			try
			{
				// With the \A delimiter, next() returns the whole page as one token.
				Matcher m = ResolveUrlTask.MAS_MP3_SOURCE.matcher(new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next());
				if (!m.find()) throw new IOException("no song address");
				return m.group(1);
			}
			finally
			{
				conn.disconnect();
			}
		}

		/**
		 * Fails on any answer but 200.
		 */
		private HttpURLConnection open(String address) throws IOException
		{
			// Only spaces are escaped; every other character reaches URL unchanged.
			HttpURLConnection conn = (HttpURLConnection) new URL(address.replace(" ", "%20")).openConnection();
			// A connect over 10 s or a read over 30 s throws SocketTimeoutException, which run
			// catches as an IOException and marks the row failed.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			if (cancelled || conn.getResponseCode() != HttpURLConnection.HTTP_OK) throw new IOException("not fetched");
			return conn;
		}
	}
}
