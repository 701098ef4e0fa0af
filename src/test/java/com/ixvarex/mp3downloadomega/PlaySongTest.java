package com.ixvarex.mp3downloadomega;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.ixvarex.mp3downloadomega.model.DownloadItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubweb.StandInWeb;

/** Job 4: a search result played through the stand-in web, then the rules it rests on. */
@RunWith(AppTestRunner.class)
public class PlaySongTest {
    @Before
    public void setUp() throws Exception {
        warmJdkTls();
        StandInWeb.start();
        // The host's part: every stream is a 185 s song to the player shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(185000, 0));
    }

    @Test
    public void tappedResultPlaysSeeksPausesRewindsSetsVolumeAndCloses() {
        MainActivity main = Phone.launch().get();
        SearchResultsFragment page = (SearchResultsFragment) main.pagerAdapter.getFragmentAt(0);
        page.searchField.setText("night train");
        main.findViewById(R.id.searchButton).performClick();
        Phone.idleUntil(() -> page.getListAdapter().getCount() > 0);
        DownloadItem item = (DownloadItem) page.getListAdapter().getItem(0);
        assertEquals("https://storage.jamendo.com/download/track/101/mp31", item.getLink());
        ListView list = page.getListView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent tapped = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewSongDialog.class.getName(), tapped.getComponent().getClassName());
        ViewSongDialog dialog = Robolectric.buildActivity(ViewSongDialog.class, tapped).setup().get();
        assertEquals("Luna Verde - Night Train", dialog.titleView.getText().toString());
        assertEquals("03:05", dialog.durationView.getText().toString());
        System.out.println("DBG muted=" + dialog.muted + " vol=" + dialog.audioManager.getStreamVolume(3) + "/" + dialog.audioManager.getStreamMaxVolume(3));

        dialog.playPauseButton.performClick();
        assertEquals(dialog.getString(R.string.loadingStream), ShadowToast.getTextOfLatestToast());
        assertIcon(R.drawable.ic_pause_holo_dark, dialog.playPauseButton);
        Phone.idleUntil(() -> dialog.mediaPlayer.isPlaying());
        ShadowMediaPlayer player = shadowOf(dialog.mediaPlayer);
        assertEquals(DataSource.toDataSource(item.getLink()), player.getDataSource());
        assertIcon(R.drawable.stop, dialog.playPauseButton);

        idleFor(10500); // the position text follows every 500 ms
        assertEquals("00:10", dialog.positionView.getText().toString());
        assertEquals(5, dialog.progressBar.getProgress());

        dialog.progressBar.setProgress(50);
        dialog.onStartTrackingTouch(dialog.progressBar);
        dialog.onStopTrackingTouch(dialog.progressBar);
        idleFor(0);
        assertEquals(92000, dialog.mediaPlayer.getCurrentPosition());
        idleFor(1500);
        assertEquals("01:33", dialog.positionView.getText().toString());

        int toasts = ShadowToast.shownToastCount();
        dialog.playPauseButton.performClick();
        assertFalse(dialog.mediaPlayer.isPlaying());
        assertIcon(R.drawable.ic_record_holo_dark, dialog.playPauseButton);
        int paused = dialog.mediaPlayer.getCurrentPosition();
        idleFor(5000);
        assertEquals(paused, dialog.mediaPlayer.getCurrentPosition());
        dialog.playPauseButton.performClick();
        assertIcon(R.drawable.ic_pause_holo_dark, dialog.playPauseButton);
        idleFor(2000);
        assertEquals("01:35", dialog.positionView.getText().toString());
        assertEquals(toasts, ShadowToast.shownToastCount());

        idleFor(95000);
        assertFalse(dialog.mediaPlayer.isPlaying());
        assertIcon(R.drawable.play_icon, dialog.playPauseButton);
        assertEquals(1, dialog.mediaPlayer.getCurrentPosition());
        assertEquals("00:00", dialog.positionView.getText().toString());
        assertEquals(0, dialog.progressBar.getProgress());

        System.out.println("DBG muted=" + dialog.muted + " vol=" + dialog.audioManager.getStreamVolume(3));
        AudioManager audio = (AudioManager) dialog.getSystemService(Context.AUDIO_SERVICE);
        View slider = dialog.findViewById(R.id.volumeSlider);
        dialog.muteButton.performClick();
        assertEquals(View.VISIBLE, dialog.layout.getVisibility());
        assertIcon(R.drawable.ic_volume_holo_dark, dialog.muteButton);
        idleFor(10);
        System.out.println("slider " + slider.getWidth() + "x" + slider.getHeight());
        drag(slider, slider.getHeight());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertIcon(R.drawable.ic_mute_holo_dark, dialog.muteButton);
        idleFor(2000);
        assertEquals(View.GONE, dialog.layout.getVisibility());
        assertIcon(R.drawable.ic_mute, dialog.muteButton);
        dialog.muteButton.performClick();
        idleFor(10);
        drag(slider, 0);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertIcon(R.drawable.ic_volume_holo_dark, dialog.muteButton);
        dialog.muteButton.performClick();
        assertEquals(View.GONE, dialog.layout.getVisibility());
        assertIcon(R.drawable.ic_volume, dialog.muteButton);

        dialog.findViewById(R.id.playButton).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void eachSourceLinkResolvesToTheStandInsAudioUrl() {
        String[][] links = {
            {"http://zv.fm/download/101", "http://dl.zv.fm/song/101.mp3"},
            {"masMp3-102", "http://www.masmp3s.com/song/102.mp3"},
            {"http://indirmp3.biz/indir/103", "http://indirmp3.biz/indir/103"},
            {"http://api.soundcloud.com/tracks/104/stream?client_id=YOUR_SOUNDCLOUD_CLIENT_ID", "http://api.soundcloud.com/song/104.mp3"},
            {"http://www.hulkshare.com/dl/105/&ref=.mp3", "http://www.hulkshare.com/song/105.mp3"},
            {"https://mp3skull.cr/song/106.mp3", "https://mp3skull.cr/song/106.mp3"},
            {"http://www.6arab.com/6arab_song_download_107", "http://www.6arab.com/song/107.mp3"},
            {"http://dl.soundowl.com/108.mp3", "http://dl.soundowl.com/108.mp3"},
            {"http://www.melody4arab.com/song/101.mp3", "http://www.melody4arab.com/song/101.mp3"},
            {"http://www.indiamp3.com/music/download.php?song_id=102", "http://www.indiamp3.com/song/102.mp3"},
            {"https://storage.jamendo.com/download/track/103/mp31", "https://storage.jamendo.com/download/track/103/mp31"}};
        List<String> wrong = new ArrayList<>();
        for (String[] link : links) {
            ViewSongDialog dialog = open(link[0]);
            ResolveUrlTask task = new ResolveUrlTask(dialog, link[0]);
            task.onPostExecute(task.doInBackground());
            shadowOf(getMainLooper()).idle();
            DataSource played = shadowOf(dialog.mediaPlayer).getDataSource();
            if (!link[1].equals(dialog.songLink) || !DataSource.toDataSource(link[1]).equals(played) || !dialog.mediaPlayer.isPlaying())
                wrong.add(link[0] + " -> " + dialog.songLink + " playing " + dialog.mediaPlayer.isPlaying());
        }
        assertEquals(List.of(), wrong);
    }

    @Test
    public void formatTimeAndPercentAndSeekPositionAtTheirEdges() throws Exception {
        ViewSongDialog dialog = open("masMp3-101");
        String[] times = {"00:00", "00:59", "01:00", "10:05", "59:59", "1:00:00", "1:02:05", "10:00:00"};
        long[] millis = {999, 59999, 60000, 605000, 3599999, 3600000, 3725000, 36000000};
        for (int i = 0; i < times.length; i++) assertEquals(times[i], dialog.formatTime(millis[i]));

        assertEquals(0, dialog.calculatePercent(999, 185000));
        assertEquals(49, dialog.calculatePercent(90500, 181000));
        assertEquals(100, dialog.calculatePercent(185999, 185000));
        assertEquals(0, dialog.calculatePercent(0, 999));

        Method seek = ViewSongDialog.class.getDeclaredMethod("calculateSeekPosition", int.class, int.class);
        seek.setAccessible(true);
        assertEquals(0, seek.invoke(dialog, 0, 185000));
        assertEquals(90000, seek.invoke(dialog, 50, 181000));
        assertEquals(185000, seek.invoke(dialog, 100, 185999));
        assertEquals(0, seek.invoke(dialog, 50, 999));
    }

    @Test
    public void onlyARingingPhonePausesThePlayer() {
        ViewSongDialog dialog = open("https://storage.jamendo.com/download/track/101/mp31");
        dialog.playPauseButton.performClick();
        Phone.idleUntil(() -> dialog.mediaPlayer.isPlaying());
        TelephonyManager phone = (TelephonyManager) dialog.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(dialog.mediaPlayer.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(dialog.mediaPlayer.isPlaying());
        assertIcon(R.drawable.ic_record_holo_dark, dialog.playPauseButton);
        String shown = dialog.positionView.getText().toString();
        idleFor(3000);
        assertEquals(shown, dialog.positionView.getText().toString());
    }

    @Test
    public void unansweredHostAndTimeoutShowTheirToasts() throws Exception {
        assertEquals(R.string.invalid_songlink, toastAfterPlaying("http://nothing.invalid/song.mp3"));
        // A listener whose accept queue is full drops the connect, so the 5 s connect timeout hits.
        try (ServerSocket silent = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            List<Socket> queued = new ArrayList<>();
            try {
                while (true) {
                    Socket s = new Socket();
                    queued.add(s);
                    s.connect(new InetSocketAddress(silent.getInetAddress(), silent.getLocalPort()), 200);
                }
            } catch (java.net.SocketTimeoutException full) {
                assertEquals(R.string.request_timeout, toastAfterPlaying("http://127.0.0.1:" + silent.getLocalPort() + "/song.mp3"));
            } finally {
                for (Socket s : queued) s.close();
            }
        }
    }

    private int toastAfterPlaying(String link) {
        ViewSongDialog dialog = open(link);
        dialog.playPauseButton.performClick();
        String loading = dialog.getString(R.string.loadingStream);
        Phone.idleUntil(() -> !loading.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(dialog.mediaPlayer).getDataSource());
        for (int id : new int[] {R.string.invalid_songlink, R.string.request_timeout})
            if (dialog.getString(id).equals(ShadowToast.getTextOfLatestToast())) return id;
        return 0;
    }

    private static ViewSongDialog open(String link) {
        Intent intent = new Intent().putExtra("id", "x").putExtra("title", "Night Train").putExtra("link", link)
                .putExtra("duration", "03:05").putExtra("dlButton", true);
        return Robolectric.buildActivity(ViewSongDialog.class, intent).setup().get();
    }

    private static void drag(View slider, float y) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, y, 0));
    }

    // Stand-in for a StandInWeb fix: the JDK's TLS tables must be built while Conscrypt (put first
    // by Robolectric) is out of the way, or the stand-in's https listener fails for the whole JVM.
    private static void warmJdkTls() throws Exception {
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        if (conscrypt != null) java.security.Security.removeProvider("Conscrypt");
        try {
            javax.net.ssl.SSLContext c = javax.net.ssl.SSLContext.getInstance("TLS", "SunJSSE");
            c.init(null, null, null);
            c.createSSLEngine();
        } finally {
            if (conscrypt != null) java.security.Security.insertProviderAt(conscrypt, 1);
        }
    }

    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertIcon(int drawable, View button) {
        assertEquals(drawable, shadowOf(button.getBackground()).getCreatedFromResId());
    }
}
