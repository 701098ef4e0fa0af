/*
 * Robolectric tests that launch MainActivity through Phone, take the search page from pager
 * position 0 and drive it like a user: type into searchField, press the search button or the
 * keyboard action, then wait until page.searchTask is null and read the list adapter. The SIM
 * country set through the TelephonyManager shadow changes which sources answer and in what order.
 * SearchTask.sourceCount, AppConfig.showLabel and ShadowLog.stream are static, so setUp and
 * tearDown set them around each test.
 */
package com.ixvarex.mp3downloadomega;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvarex.mp3downloadomega.model.DownloadItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * A query typed on the search page fills the list from the stand-in web's catalogue. Then
 * the rules it rests on.
 */
@RunWith(AppTestRunner.class)
public class SearchTest {
    private MainActivity activity;
    private SearchResultsFragment page;

    @Before
    public void setUp() {
        // Set before the activity launches; the eg-country test expects exactly eleven ids, one
        // per source, so this count must match that list.
        SearchTask.sourceCount = 11;
        activity = Phone.launch().get();
        // The cast only holds while the search results page sits at pager position 0.
        page = (SearchResultsFragment) activity.pagerAdapter.getFragmentAt(0);
    }

    @After
    public void tearDown() {
        // These statics outlive a test, so the label test's showLabel and the cancel test's
        // blocking log stream would otherwise leak into later tests.
        AppConfig.showLabel = false;
        ShadowLog.stream = null;
    }

    @Test
    public void searchButtonListsTheMatchingSongsWithTitleAndArtist() {
        assertTrue(page.searchField.isShown());
        search("night");
        // The dialog is already up when the click returns, before any result arrives; await then
        // waits for the task to clear.
        assertTrue(page.progressDialog.isShowing());
        await();
        assertFalse(page.progressDialog.isShowing());
        assertEquals(3, page.getListAdapter().getCount());
        // The subtitle is the part of the title before " - ", so "Luna Verde - Night Train" shows
        // "Luna Verde".
        assertEquals(List.of("Luna Verde - Night Train / Luna Verde", "The Night Owls - Blue Moon / The Night Owls",
                "Kareem Haddad - Desert Night (ليلة) / Kareem Haddad"), List.of(row(0, null), row(1, null), row(2, null)));
    }

    @Test
    public void listedLocaleAsksOnlyJamendoAndTheKeyboardSearchActionSearchesToo() {
        // No simCountry call here, and only jamendo ids are expected; onEditorAction with
        // IME_ACTION_SEARCH checks the keyboard path reaches the same search as the button.
        page.searchField.setText("train");
        page.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await();
        assertEquals(List.of("jamendo-101 Luna Verde - Night Train", "jamendo-108 Silver Lining - Train Song"), items());
    }

    @Test
    public void jamendoFallsBackToSolrWhenItsApiFindsNothing() {
        search("night qqq");
        await();
        assertEquals(List.of("jamendo-101 Luna Verde - Night Train", "jamendo-103 The Night Owls - Blue Moon",
                "jamendo-104 Kareem Haddad - Desert Night (ليلة)"), items());
        String storage = "https://storage.jamendo.com/download/track/";
        List<String> links = new ArrayList<>();
        for (int i = 0; i < page.getListAdapter().getCount(); i++)
            links.add(((DownloadItem) page.getListAdapter().getItem(i)).getLink());
        // Each link is the storage prefix plus the number after "jamendo-" and "/mp32", so
        // jamendo-101 gives .../track/101/mp32.
        assertEquals(List.of(storage + "101/mp32", storage + "103/mp32", storage + "104/mp32"), links);
    }

    @Test
    public void emptyOneLetterAndUnmatchedQueriesGiveTheirToasts() {
        search("");
        assertToast(R.string.errorEmptySearch);
        search("a");
        assertToast(R.string.errorInvalidSearch);
        // A rejected one-letter query starts no task and shows no dialog, unlike "zzzz", which
        // runs and only then toasts errorEmpty.
        assertNull(page.searchTask);
        assertFalse(page.progressDialog.isShowing());
        search("zzzz");
        await();
        assertToast(R.string.errorEmpty);
        assertEquals(0, page.getListAdapter().getCount());
    }

    @Test
    public void otherSimCountryAsksSources1To11InTurnAndEachScraperReadsItsPage() {
        simCountry("eg");
        search("ليلة");
        await();
        String song = " Kareem Haddad - Desert Night (ليلة)";
        List<String> expected = new ArrayList<>();
        // Listed in the order the sources are asked; each source prefixes its own id,
        // melody4arab's carries the song's full address and one source gives the bare number.
        for (String id : new String[] {"zvukoff-104", "masMp3-104", "indirMp3-104", "sc-104", "hulk-104", "mp3Skull-104",
                "6arab-104", "soundowl-104", "melody4arab-http://www.melody4arab.com/song/104.mp3", "104", "jamendo-104"})
            expected.add(id + song);
        assertEquals(expected, items());
    }

    @Test
    public void aLengthThatIsNoNumberDropsOnlyTheSourcesThatReadItAsOne() {
        simCountry("eg");
        search("static");
        await();
        List<String> expected = new ArrayList<>();
        // Against the eleven ids above, zvukoff, sc, hulk and jamendo drop track 109 while the
        // other sources still list it.
        for (String id : new String[] {"masMp3-109", "indirMp3-109", "mp3Skull-109", "6arab-109", "soundowl-109",
                "melody4arab-http://www.melody4arab.com/song/109.mp3", "109"})
            expected.add(id + " Static Choir - Radio Static");
        assertEquals(expected, items());
    }

    @Test
    public void draggingToTheEndLoadsTheNextSources() {
        simCountry("eg");
        search("night");
        await();
        // The three rows added after the drag are jamendo's, the last source in the eg order.
        assertEquals(30, page.getListAdapter().getCount());
        ListView list = page.getListView();
        // A real drag comes first so the list sees a user scroll; moving the selection to the last
        // row then asks for the next sources.
        drag(list);
        list.setSelection(list.getCount() - 1);
        // Checking only searchTask == null could pass before the next task starts, since it is
        // already null here, so the row count is checked too.
        Phone.idleUntil(() -> items().size() > 30 && page.searchTask == null);
        List<String> items = items();
        assertEquals(33, items.size());
        assertEquals(List.of("jamendo-101 Luna Verde - Night Train", "jamendo-103 The Night Owls - Blue Moon",
                "jamendo-104 Kareem Haddad - Desert Night (ليلة)"), items.subList(30, 33));
    }

    @Test
    public void progressDialogCancelStopsTheRunningSearch() {
        CountDownLatch clicked = new CountDownLatch(1);
        ShadowLog.stream = new PrintStream(OutputStream.nullOutputStream()) {
            @Override
            public void println(String line) { // holds the task at its Jamendo request until Cancel is in
                // Only the Jamendo log line blocks, so the task is caught mid-search with the
                // dialog still shown.
                if (line.contains("Search Jamendo")) try {
                    clicked.await();
                } catch (InterruptedException stopped) {}
            }
        };
        search("night");
        SearchTask task = page.searchTask;
        // Order matters: click Cancel, run the main looper so the click handler cancels the task,
        // and only then release the held thread.
        page.progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        clicked.countDown();
        await();
        assertTrue(task.isCancelled());
        assertFalse(page.progressDialog.isShowing());
        // A cancelled search ends with the failedLoad toast and leaves the list empty.
        assertToast(R.string.failedLoad);
        assertEquals(0, page.getListAdapter().getCount());
    }

    @Test
    public void rowsShowArtistOrUnknownArtistOrTheLabelAndTheFreeBadge() {
        ((SongListAdapter) page.getListAdapter()).replaceItems(new DownloadItem[] {
                new DownloadItem("jamendo-7", "Luna Verde - Night Train", "03:05", "a"),
                new DownloadItem("sc-8", "Plain Title", "", "b")}, true);
        View free = page.getListAdapter().getView(0, null, page.getListView());
        assertEquals("Luna Verde - Night Train / Luna Verde", text(free));
        assertEquals(View.VISIBLE, free.findViewById(R.id.badge_layout).getVisibility());
        // Item 1 is drawn into item 0's view, so the badge must be hidden again on a recycled row,
        // and a title without " - " gives "unknown artist".
        assertEquals("Plain Title / unknown artist", row(1, free));
        assertEquals(View.GONE, free.findViewById(R.id.badge_layout).getVisibility());
        // With showLabel on, the subtitle is the id's prefix before '-': "jamendo-7" gives
        // "jamendo", "sc-8" gives "sc".
        AppConfig.showLabel = true;
        assertEquals("Luna Verde - Night Train / jamendo", row(0, null));
        assertEquals("Plain Title / sc", row(1, null));
    }

    private void search(String query) {
        page.searchField.setText(query);
        page.getView().findViewById(R.id.searchButton).performClick();
    }

    private void await() {
        Phone.idleUntil(() -> page.searchTask == null);
    }

    private void simCountry(String iso) {
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(iso);
    }

    private void assertToast(int text) {
        assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast());
    }

    private List<String> items() {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < page.getListAdapter().getCount(); i++) {
            DownloadItem item = (DownloadItem) page.getListAdapter().getItem(i);
            // Rows are compared as id, a space, then title, e.g. "jamendo-101 Luna Verde - Night
            // Train".
            items.add(item.getId() + " " + item.title);
        }
        return items;
    }

    private String row(int position, View recycled) {
        return text(page.getListAdapter().getView(position, recycled, page.getListView()));
    }

    private static String text(View row) {
        // A row reads as name and subtitle joined by " / ", the form every row assertion uses.
        return ((TextView) row.findViewById(R.id.song_name_text)).getText() + " / "
                + ((TextView) row.findViewById(R.id.song_subtitle)).getText();
    }

    /** A finger drag up the list, as a user scrolls. */
    private static void drag(ListView list) {
        long t = SystemClock.uptimeMillis();
        // Starts 10 px above the list's bottom; ten moves of 20 px, 10 ms apart, then the lift 200
        // px higher at 120 ms.
        int x = list.getWidth() / 2, y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 200, 0));
        // Idling the main looper runs the scroll callbacks the touch events queued before the test
        // sets the selection.
        shadowOf(getMainLooper()).idle();
    }
}
