package com.ixvarex.mp3downloadomega;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import stubweb.StandInWeb;

/**
 * The dialog's download button fetches the song and the downloads page lists it;
 * the page's confirm dialog and clear button remove rows. Then the rules they rest on.
 */
@RunWith(AppTestRunner.class)
public class DownloadsTest
{
	private static final String SONG = "http://zv.fm/download/101";
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private DownloadFragment page;
	private HttpServer slowWeb;
	/**
	 * Held closed while a test runs so slow responses keep trickling; tearDown counts it down so
	 * every handler loop ends.
	 */
	private final CountDownLatch release = new CountDownLatch(1);

	@Before
	public void setUp()
	{
		StandInWeb.start();
		// Clearing earlier dialogs makes getLatestAlertDialog return only those this test opened.
		ShadowAlertDialog.reset();
		controller = Phone.launch();
		activity = controller.get();
		page = activity.downloadFragment;
	}

	@After
	public void tearDown()
	{
		release.countDown();
		// stop(0) does not wait for open exchanges, which is why the latch is released first.
		if (slowWeb != null) slowWeb.stop(0);
	}

	@Test
	public void downloadButtonFetchesTheSongAndThePageShowsItFinished() throws IOException
	{
		long first = download("Night Train", SONG);
		long second = download("Morning Coffee", "masMp3-107"); // its link is resolved only by playing or downloading
		awaitDownloads();
		assertEquals(2, page.adapter.getCount());
		assertEquals(first, page.adapter.getItem(0).getId());
		assertEquals(second, page.adapter.getItem(1).getId());
		assertEquals("Finished", statusShown(0));
		assertArrayEquals(StandInWeb.songBytes("101"), Files.readAllBytes(new File(page.adapter.getItem(0).getFilePath()).toPath()));
		assertArrayEquals(StandInWeb.songBytes("107"), Files.readAllBytes(new File(page.adapter.getItem(1).getFilePath()).toPath()));
	}

	@Test
	public void confirmDialogRemovesARowDismissKeepsItClearEmptiesThePage()
	{
		download("Night Train", SONG);
		download("Summer Rain", "http://zv.fm/download/102");
		awaitDownloads();
		String firstFile = page.adapter.getItem(0).getFilePath();

		// Row 0 is tapped each time; the negative answer leaves both rows, the positive one
		// removes the row and deletes its file.
		answer(0, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, page.adapter.getCount());
		answer(0, AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, page.adapter.getCount());
		assertEquals("Summer Rain", page.adapter.getItem(0).getTitle());
		assertFalse(new File(firstFile).exists());

		activity.findViewById(R.id.clearDownloadsButton).performClick();
		assertEquals(0, page.adapter.getCount());
		assertEquals(0, rows().size());
	}

	@Test
	public void removalBranchesByState() throws IOException
	{
		DownloadDatabase db = database();
		db.insertDownload("1", "Queued", SONG, "1:00");
		// Three rows in different states are written straight to the database: one left as
		// inserted, one with status 3, and one with status 2 and a real file that removal must
		// delete.
		db.setStatus(db.insertDownload("2", "Failed", SONG, "1:00"), 3, null);
		File finished = new File(activity.getFilesDir(), "finished.mp3");
		Files.write(finished.toPath(), new byte[] {1, 2, 3});
		db.setStatus(db.insertDownload("3", "Finished", SONG, "1:00"), 2, finished.getPath());
		db.close();
		// refresh reloads the page from the database, so the rows written above appear before the
		// running download is added as the fourth.
		page.refresh();
		download("Running", slowLink());
		// Waiting for status 1 and the partial file makes sure the fourth row is removed
		// mid-transfer.
		Phone.idleUntil(() -> page.adapter.getItem(3).getStatus() == 1 && musicFiles().length == 1);
		assertEquals("Downloading…", statusShown(3));

		// Each removal shifts the rest up, so answering position 0 four times clears all four
		// rows.
		for (int i = 0; i < 4; i++)
			answer(0, AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, page.adapter.getCount());
		assertEquals(0, rows().size());
		assertFalse(finished.exists());
		// The running download's partial file disappears only after the service stops it, hence
		// the wait.
		Phone.idleUntil(() -> musicFiles().length == 0);
		assertFalse(activity.downloadService.isDownloading());
	}

	@Test
	public void aLinkThatFailsMarksItsRowFailed()
	{
		download("Missing", "http://zv.fm/download/999");
		awaitDownloads();
		assertEquals(3, page.adapter.getItem(0).getStatus());
		assertEquals("Failed", statusShown(0));
		assertEquals(0, musicFiles().length);
	}

	@Test
	public void exitCancelsTheRunningAndTheQueuedDownload() throws IOException
	{
		String slow = slowLink();
		download("Running", slow);
		download("Waiting", slow);
		// Both downloads use the same slow link; the second row stays Queued while the first is
		// running.
		Phone.idleUntil(() -> page.adapter.getItem(0).getStatus() == 1 && musicFiles().length == 1);
		assertEquals("Queued", statusShown(1));

		// With a download running, the exit dialog shows the dialog_longer_downloads message and a
		// neutral dialog_minimize button; the positive answer still finishes the activity.
		AlertDialog exit = Phone.pressBack(activity);
		assertEquals(activity.getString(R.string.dialog_longer_downloads), shadowOf(exit).getMessage().toString());
		assertEquals(activity.getString(R.string.dialog_minimize), exit.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		Phone.click(exit, AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();

		// After destroy the service reports no download, the partial file goes, and every row ends
		// with status 3.
		assertFalse(Phone.service.isDownloading());
		Phone.idleUntil(() -> musicFiles().length == 0);
		for (DownloadDatabase.Row row : rows())
			assertEquals(3, row.getStatus());
	}

	/** Opens the song's dialog as a search result does and presses its download button. */
	private long download(String title, String link)
	{
		Intent intent = new Intent(activity, ViewSongDialog.class).putExtra("id", "zv-1").putExtra("title", title)
				.putExtra("link", link).putExtra("duration", "03:05").putExtra("dlButton", true);
		Robolectric.buildActivity(ViewSongDialog.class, intent).setup().get().downloadButton.performClick();
		// Idling lets the insertion and page refresh posted to the main looper land before the
		// last row is read.
		shadowOf(getMainLooper()).idle();
		// Relies on each new download being appended as the page's last row.
		return page.adapter.getItem(page.adapter.getCount() - 1).getId();
	}

	private void awaitDownloads()
	{
		Phone.idleUntil(() -> !activity.downloadService.isDownloading());
	}

	/** Taps the page's row and answers the confirm dialog. */
	private void answer(int position, int button)
	{
		page.getListView().performItemClick(null, position, 0);
		Phone.click(ShadowAlertDialog.getLatestAlertDialog(), button);
	}

	private String statusShown(int position)
	{
		// Builds a fresh row view through getView to read the status text a user would see.
		return ((TextView) page.adapter.getView(position, null, page.getListView()).findViewById(R.id.download_status)).getText().toString();
	}

	private DownloadDatabase database()
	{
		DownloadDatabase db = new DownloadDatabase(activity);
		db.open();
		return db;
	}

	private List<DownloadDatabase.Row> rows()
	{
		DownloadDatabase db = database();
		List<DownloadDatabase.Row> rows = db.getDownloads();
		db.close();
		return rows;
	}

	private String[] musicFiles()
	{
		String[] names = activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC).list();
		// File.list gives null when the folder does not exist yet, which counts here as empty.
		return names == null ? new String[0] : names;
	}

	/** A song link whose body trickles in, so its download keeps running until it is stopped. */
	private String slowLink() throws IOException
	{
		slowWeb = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		slowWeb.createContext("/", x -> {
			// Announces 1 << 20 = 1,048,576 bytes but sends 100 every 20 ms, so about 10,486
			// writes, roughly 210 s, would be needed; the download stays running for the length of
			// any test.
			x.sendResponseHeaders(200, 1 << 20);
			try
			{
				while (!release.await(20, TimeUnit.MILLISECONDS))
				{
					x.getResponseBody().write(new byte[100]);
					x.getResponseBody().flush();
				}
			}
			catch (IOException | InterruptedException stopped) {}
			// Closing ends the exchange once the loop stops, whether by release, by a write
			// failing after the client stops the download, or by an interrupt.
			x.close();
		});
		// A thread pool gives each trickling exchange its own thread, so the exit test's second
		// request is not held behind the first.
		slowWeb.setExecutor(Executors.newCachedThreadPool());
		slowWeb.start();
		return "http://127.0.0.1:" + slowWeb.getAddress().getPort() + "/slow.mp3";
	}
}
