/*
 * Plays songs in ViewSongDialog under the media player shadow and checks the controls, the link
 * resolution for each source and the time arithmetic. The first test follows a search on the main
 * page to a tapped result and drives play, seek, pause, resume, completion, volume and close; the
 * play and open helpers build the dialog straight from a link. Timing comes from advancing the
 * main looper's clock with idleFor, so positions and delayed hides can be checked at exact
 * moments.
 */
package com.ixvarex.mp3downloadomega;

import static android.media.AudioManager.STREAM_MUSIC;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixvarex.mp3downloadomega.model.DownloadItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import stubweb.StandInWeb;

/** A tapped search result played through the stand-in web, then the rules it rests on. */
@RunWith(AppTestRunner.class)
public class PlaySongTest {
    @Before
    public void setUp() throws Exception {
        StandInWeb.start();
        // The host's part: every stream is a 185 s song to the player shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185000, 0));
    }

    @Test
    public void tappedResultPlaysSeeksPausesRewindsSetsVolumeAndCloses() {
        MainActivity main = Phone.launch().get();
        SearchResultsFragment page = (SearchResultsFragment) main.pagerAdapter.getFragmentAt(0);
        page.searchField.setText("night train");
        main.findViewById(R.id.searchButton).performClick();
        Phone.idleUntil(() -> page.getListAdapter().getCount() > 0);
        DownloadItem item = (DownloadItem) page.getListAdapter().getItem(0);
        // The first result for night train is a Jamendo link, which the player uses unchanged.
        assertEquals("https://storage.jamendo.com/download/track/101/mp31", item.getLink());
        page.getListView().performItemClick(page.getListView().getChildAt(0), 0, 0);
        Intent tapped = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewSongDialog.class.getName(), tapped.getComponent().getClassName());
        ViewSongDialog dialog = Robolectric.buildActivity(ViewSongDialog.class, tapped).setup().get();
        assertEquals("Luna Verde - Night Train", text(dialog.titleView));
        assertEquals("03:05", text(dialog.durationView));

        dialog.playPauseButton.performClick();
        // While the stream loads a toast shows and the button already has the pause icon; once
        // playing it changes to stop.
        assertEquals(dialog.getString(R.string.loadingStream), ShadowToast.getTextOfLatestToast());
        assertIcon(R.drawable.ic_pause_holo_dark, dialog.playPauseButton);
        Phone.idleUntil(() -> dialog.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(item.getLink()), shadowOf(dialog.mediaPlayer).getDataSource());
        assertIcon(R.drawable.stop, dialog.playPauseButton);
        // 10,500 ms reads 00:10 since seconds are floored; progress is 10,500 / 185,000 = 5.7 %,
        // floored to 5.
        idleFor(10500); // the position text follows every 500 ms
        assertEquals("00:10", text(dialog.positionView));
        assertEquals(5, dialog.progressBar.getProgress());

        dialog.progressBar.setProgress(50);
        dialog.onStartTrackingTouch(dialog.progressBar);
        // Progress 50 becomes a seek once tracking stops: 185 whole seconds × 50 / 100 = 92.5,
        // floored to 92 s, so 92,000 ms.
        dialog.onStopTrackingTouch(dialog.progressBar);
        idleFor(0);
        assertEquals(92000, dialog.mediaPlayer.getCurrentPosition());
        idleFor(1500);
        // 92,000 + 1,500 = 93,500 ms shows as 01:33.
        assertEquals("01:33", text(dialog.positionView));

        int toasts = ShadowToast.shownToastCount();
        click(dialog.playPauseButton, R.drawable.ic_record_holo_dark);
        int paused = dialog.mediaPlayer.getCurrentPosition();
        idleFor(5000);
        // While paused the position does not move over 5 s.
        assertEquals(paused, dialog.mediaPlayer.getCurrentPosition());
        click(dialog.playPauseButton, R.drawable.ic_pause_holo_dark);
        idleFor(2000);
        assertEquals("01:35", text(dialog.positionView));
        // Resuming runs on from about 93.5 s to 01:35 after 2 s and shows no new loading toast, so
        // the link is not resolved again.
        assertEquals(toasts, ShadowToast.shownToastCount());

        // 95 s more passes the 185 s end; completion resets the button, the position text and the
        // bar.
        idleFor(95000);
        assertFalse(dialog.mediaPlayer.isPlaying());
        assertIcon(R.drawable.play_icon, dialog.playPauseButton);
        assertEquals(1, dialog.mediaPlayer.getCurrentPosition());
        assertEquals("00:00", text(dialog.positionView));
        assertEquals(0, dialog.progressBar.getProgress());

        var audio = dialog.audioManager;
        dialog.muteButton.performClick();
        assertEquals(View.VISIBLE, dialog.volumeLayout.getVisibility());
        // Dragging to the bottom of the slider mutes the stream; after 2 s idle the slider hides
        // and the icon returns to its plain variant.
        drag(dialog, 1);
        assertEquals(0, audio.getStreamVolume(STREAM_MUSIC));
        assertIcon(R.drawable.ic_mute_holo_dark, dialog.muteButton);
        idleFor(2000);
        assertEquals(View.GONE, dialog.volumeLayout.getVisibility());
        assertIcon(R.drawable.ic_mute, dialog.muteButton);
        click(dialog.muteButton, R.drawable.ic_mute_holo_dark);
        drag(dialog, 0);
        // The top of the slider gives the stream's maximum volume.
        assertEquals(audio.getStreamMaxVolume(STREAM_MUSIC), audio.getStreamVolume(STREAM_MUSIC));
        assertIcon(R.drawable.ic_volume_holo_dark, dialog.muteButton);
        click(dialog.muteButton, R.drawable.ic_volume);
        assertEquals(View.GONE, dialog.volumeLayout.getVisibility());

        dialog.findViewById(R.id.playButton).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void eachSourceLinkResolvesToTheStandInsAudioUrl() {
        // Pairs of search link and expected audio URL; "=" means the link itself is played.
        String[] links = { // as SearchTask builds it, then the final audio URL ("=": itself)
            "http://zv.fm/download/101", "http://dl.zv.fm/song/101.mp3",
            "masMp3-102", "http://www.masmp3s.com/song/102.mp3",
            "http://indirmp3.biz/indir/103", "=",
            "http://api.soundcloud.com/tracks/104/stream?client_id=YOUR_SOUNDCLOUD_CLIENT_ID", "http://api.soundcloud.com/song/104.mp3",
            "http://www.hulkshare.com/dl/105/&ref=.mp3", "http://www.hulkshare.com/song/105.mp3",
            "https://mp3skull.cr/song/106.mp3", "=",
            "http://www.6arab.com/6arab_song_download_107", "http://www.6arab.com/song/107.mp3",
            "http://dl.soundowl.com/108.mp3", "=",
            "http://www.melody4arab.com/song/101.mp3", "=",
            "http://www.indiamp3.com/music/download.php?song_id=102", "http://www.indiamp3.com/song/102.mp3",
            "https://storage.jamendo.com/download/track/103/mp31", "="};
        for (int i = 0; i < links.length; i += 2) {
            String expected = links[i + 1].equals("=") ? links[i] : links[i + 1];
            ViewSongDialog dialog = play(links[i]);
            // songLink holds the resolved URL, which is also the player's data source.
            assertEquals(links[i], expected, dialog.songLink);
            assertEquals(links[i], DataSource.toDataSource(expected), shadowOf(dialog.mediaPlayer).getDataSource());
            assertTrue(links[i], dialog.mediaPlayer.isPlaying());
        }
    }

    @Test
    public void formatTimeAndPercentAndSeekPositionAtTheirEdges() throws Exception {
        ViewSongDialog dialog = open("masMp3-101");
        // Seconds are floored, minutes padded to two digits, and an hour or more adds an unpadded
        // hour field: 3,725,000 ms is 1:02:05.
        String[] times = {"00:00", "00:59", "01:00", "10:05", "59:59", "1:00:00", "1:02:05", "10:00:00"};
        long[] millis = {999, 59999, 60000, 605000, 3599999, 3600000, 3725000, 36000000};
        for (int i = 0; i < times.length; i++) assertEquals(times[i], dialog.formatTime(millis[i]));

        // Both times are floored to whole seconds first: 90,500 of 181,000 is 90 of 181 s, 49.7 %,
        // so 49; 185,999 is 185 s, 100 %; a duration under one second gives 0.
        assertEquals(0, dialog.calculatePercent(999, 185000));
        assertEquals(49, dialog.calculatePercent(90500, 181000));
        assertEquals(100, dialog.calculatePercent(185999, 185000));
        assertEquals(0, dialog.calculatePercent(0, 999));

        // calculateSeekPosition is reached by reflection here, unlike the two methods above.
        var seek = ViewSongDialog.class.getDeclaredMethod("calculateSeekPosition", int.class, int.class);
        seek.setAccessible(true);
        assertEquals(0, seek.invoke(dialog, 0, 185000));
        // 181 s × 50 / 100 = 90.5, floored to 90 s; a 999 ms duration is 0 s, so any percent gives
        // 0.
        assertEquals(90000, seek.invoke(dialog, 50, 181000));
        assertEquals(185000, seek.invoke(dialog, 100, 185999));
        assertEquals(0, seek.invoke(dialog, 50, 999));
    }

    @Test
    public void onlyARingingPhonePausesThePlayer() {
        ViewSongDialog dialog = play("https://storage.jamendo.com/download/track/101/mp31");
        TelephonyManager phone = dialog.getSystemService(TelephonyManager.class);
        // Off-hook leaves playback running; only ringing pauses it and sets the record icon.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(dialog.mediaPlayer.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(dialog.mediaPlayer.isPlaying());
        assertIcon(R.drawable.ic_record_holo_dark, dialog.playPauseButton);
        click(dialog.playPauseButton, R.drawable.ic_pause_holo_dark);
        // Checked without idling: resuming after a call does not go through loading again.
        assertTrue(dialog.mediaPlayer.isPlaying()); // resumed at once, not resolved again
    }

    @Test
    public void anUnansweredHostShowsTheInvalidLinkToast() {
        // A .invalid host never resolves, so the dialog shows its invalid-link toast and sets no
        // data source.
        ViewSongDialog dialog = play("http://nothing.invalid/song.mp3");
        assertEquals(dialog.getString(R.string.invalid_songlink), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dialog.mediaPlayer).getDataSource());
    }

    /** Opens the dialog on a search result's link, presses play and waits for the outcome. */
    private static ViewSongDialog play(String link) {
        ViewSongDialog dialog = open(link);
        dialog.playPauseButton.performClick();
        String loading = dialog.getString(R.string.loadingStream);
        // The wait ends when the player starts or the latest toast is no longer the loading text,
        // so success and failure both end it.
        Phone.idleUntil(() -> dialog.mediaPlayer.isPlaying() || !loading.equals(ShadowToast.getTextOfLatestToast()));
        return dialog;
    }

    private static ViewSongDialog open(String link) {
        // Only the link and dlButton extras are given; title and duration are left unset.
        Intent intent = new Intent().putExtra("link", link).putExtra("dlButton", true);
        return Robolectric.buildActivity(ViewSongDialog.class, intent).setup().get();
    }

    /** Drags the volume slider to a height fraction from the top (0 top, 1 bottom). */
    private static void drag(ViewSongDialog dialog, float fromTop) {
        idleFor(10); // lets the shown slider be laid out
        View slider = dialog.findViewById(R.id.volumeSlider);
        // Down, move and up at x 1 and y = fromTop × slider height, so 1 lands on the bottom edge
        // and 0 on the top.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, fromTop * slider.getHeight(), 0));
    }

    private static void idleFor(long millis) {
        // Advances the looper's clock by millis and runs what falls due; 0 runs only what is due
        // now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void click(View button, int icon) {
        button.performClick();
        assertIcon(icon, button);
    }

    private static void assertIcon(int drawable, View button) {
        // Button icons are backgrounds, compared by the resource they were created from.
        assertEquals(drawable, shadowOf(button.getBackground()).getCreatedFromResId());
    }
}
