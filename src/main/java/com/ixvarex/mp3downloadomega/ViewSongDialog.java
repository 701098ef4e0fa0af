/*
 * Full-screen activity that previews one song given by intent extras (id, title, link, duration,
 * dlButton) and can record it for download. resolveAndPlay hands the link to a ResolveUrlTask, and
 * startPlayback gives the link to a MediaPlayer, which prepares asynchronously and starts itself
 * in onPrepared. The seek bar works on a 0–100 percent scale, with progressRunnable posted on
 * mainHandler, and the prepared flag gates seeking and completion handling. A call-state listener
 * is registered from onStart to onStop, and startDownload stores a song in DownloadDatabase and
 * announces it with a local broadcast.
 */
package com.ixvarex.mp3downloadomega;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class ViewSongDialog extends Activity implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
	MediaPlayer.OnPreparedListener, android.widget.SeekBar.OnSeekBarChangeListener, MediaPlayer.OnErrorListener {

	MediaPlayer mediaPlayer;
	SeekBar progressBar;
	TextView durationView;
	TextView positionView;
	ImageButton playPauseButton;
	ImageButton muteButton;
	String songId;
	String songTitle;
	String songLink;
	String songDuration;
	TextView titleView;
	private ImageButton closeButton;
    Button downloadButton;
    private DownloadDatabase downloadStore;
    private ResolveUrlTask linkTask;
    private Toast toast;
    RelativeLayout volumeLayout;
    private boolean layoutAdjusted = false;
    /**
     * mainHandler runs progressRunnable on the UI thread; onDestroy removes that runnable before
     * the player is released.
     */
    Handler mainHandler = new Handler();
    Handler delayHandler = new Handler();
    boolean showDownloadButton;
    boolean stopped = false;
    /**
     * Set only in onPrepared; seek-bar dragging and onCompletion do nothing until a stream has
     * been prepared.
     */
    private boolean prepared = false;
    private VerticalSeekBar volumeBar;
    AudioManager audioManager = null;
    boolean muted = false;
    Runnable progressRunnable = new ProgressUpdater(this);
    Runnable idleRunnable = new HideControlsRunnable(this);
    private TelephonyManager telephonyManager;
    private CallStateListener callStateListener;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_view_song);
        songId = this.getIntent().getStringExtra("id");
        songTitle = this.getIntent().getStringExtra("title");
        songLink = this.getIntent().getStringExtra("link");
        songDuration = this.getIntent().getStringExtra("duration");
        showDownloadButton = this.getIntent().getBooleanExtra("dlButton", true);
        toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        downloadStore = new DownloadDatabase(this);
        // Opened here and closed in onDestroy; startDownload writes through it in between.
        downloadStore.open();
        
        closeButton = (ImageButton)findViewById(R.id.playButton);
        closeButton.setOnClickListener(new CloseDialogClickListener(this));
        
        downloadButton = (Button)findViewById(R.id.viewSongDownloadButton);
        downloadButton.setEnabled(true);
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        if (showDownloadButton) downloadButton.setVisibility(View.VISIBLE);
        else downloadButton.setVisibility(View.INVISIBLE);
        
        titleView = (TextView)findViewById(R.id.viewSongTitle);
        playPauseButton = (ImageButton)findViewById(R.id.playPauseButton);
        muteButton = (ImageButton)findViewById(R.id.volumeToggle);
        progressBar = (SeekBar)findViewById(R.id.viewSongProgress);
        durationView = (TextView)findViewById(R.id.viewSongDuration);
        positionView = (TextView)findViewById(R.id.viewSongPosition);
        volumeLayout = (RelativeLayout)findViewById(R.id.playbackLayout);
        volumeBar = (VerticalSeekBar)findViewById(R.id.volumeSlider);
        // The volume controls and the player are set up only after all views are found, because
        // initVolumeControls uses muteButton and volumeBar.
        initVolumeControls();
        initPlayer();
        progressBar.setOnSeekBarChangeListener(this);
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        // A max of 100 puts the bar in percent, the scale calculateSeekPosition reads and
        // onBufferingUpdate writes as secondary progress.
        progressBar.setMax(100);
        durationView.setText(songDuration);
        titleView.setText(songTitle);
        positionView.setText(formatTime(0));
        playPauseButton.setClickable(true);
        playPauseButton.setBackgroundResource(R.drawable.play_icon);
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Rect bounds = new Rect();
        Window window = getWindow(); 
        window.getDecorView().getHitRect(bounds);
        // A touch outside the decor view's hit rectangle closes the activity; the event is still
        // dispatched either way.
        if(!bounds.contains((int)event.getX(), (int)event.getY())) {
           finish();
        }
        return super.dispatchTouchEvent( event );
    } 
    
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        RelativeLayout volumeLayout = (RelativeLayout)findViewById(R.id.playbackLayout);
        LinearLayout controlsLayout = (LinearLayout)findViewById(R.id.songControls);
        LinearLayout containerLayout = (LinearLayout)findViewById(R.id.viewSongLayout);
        ImageButton muteButton = (ImageButton)findViewById(R.id.volumeToggle);
        // View sizes are only known after layout, so this runs on the first focus change and the
        // flag stops it repeating. A 600 px container with 150 px of controls gives the volume
        // column a height of 450 px and the mute button's width.
        if (!layoutAdjusted) {
	        int newViewHeight = containerLayout.getHeight();
	        int muteButtonWidth = muteButton.getWidth();
	        android.view.ViewGroup.LayoutParams params = volumeLayout.getLayoutParams();
	        params.height = newViewHeight - controlsLayout.getHeight();
	        params.width = muteButtonWidth;
	        layoutAdjusted = true;
	        VerticalSeekBar volumeBar = (VerticalSeekBar)findViewById(R.id.volumeSlider);
	        // Pads the slider 20 px at top and bottom inside that column.
	        volumeBar.setPadding(0, 20, 0, 20);
        }
	}
    
    @Override
    public void onStart(){
    	super.onStart();
    	// The listener is registered here and removed in onStop, so call-state events arrive only
    	// while the activity is started; a null service skips both.
    	telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    	if (telephonyManager != null) {
    		callStateListener = new CallStateListener(this);
    		telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    	}
    }
    
    @Override
    public void onStop(){
    	super.onStop();
    	if (telephonyManager != null && callStateListener != null) {
    		telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
    	}
    }
    
    private void initVolumeControls() {
    	audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
    	// The mute icon and the muted flag follow the current music-stream volume, and zero counts
    	// as muted.
    	if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
    		muteButton.setBackgroundResource(R.drawable.vol_icon);
    		muted = false;
    	} else {
    		muteButton.setBackgroundResource(R.drawable.vol_icon_off);
    		muted = true;
    	}
    	// The slider spans 0 to the stream's maximum, so its progress is a stream volume index.
    	volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		volumeBar.setOnSeekBarChangeListener(new VolumeChangeListener(this));
		muteButton.setOnClickListener(new VolumeToggleClickListener(this));
    }
    
    /**
     * Also called after onError releases a player, so each new instance gets the same listeners
     * and stream type.
     */
    public void initPlayer() {
    	mediaPlayer = new MediaPlayer();
    	mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setVolume(100, 100);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }
    
    public void resolveAndPlay(){
        // Advances the ad counter and shows a loading toast before the link is resolved in the
        // background.
        MainActivity.incrementAndMaybeShowAd();
        showToast(this.getString(R.string.loadingStream));
        linkTask = new ResolveUrlTask(this, songLink);
        linkTask.execute();
    }
    
    public void startPlayback(){
    	Log.e("test", String.valueOf(songLink));
    	if (songLink != null){
			try {
				// reset returns the player to the idle state, the only state in which
				// setDataSource is allowed, so the same player can take another link.
				mediaPlayer.reset();
				if (showDownloadButton){
					// When the download button is shown, spaces in the link are encoded, so "my
					// song.mp3" becomes "my%20song.mp3".
					String link = songLink.replace(" ", "%20");
					mediaPlayer.setDataSource(link);
				} else {
					mediaPlayer.setDataSource(songLink);
				}
				// Playback starts in onPrepared; on failure the exceptions are logged, the error toast
				// is shown and the player stays in the reset state.
				mediaPlayer.prepareAsync();
				progressBar.setProgress(0);
				// Progress updates are scheduled now, before preparation finishes.
				scheduleProgressUpdate();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				showToast(this.getString(R.string.errorStream));
			} catch (IllegalStateException e) {
				e.printStackTrace();
				showToast(this.getString(R.string.errorStream));
			} catch (IOException e) {
				e.printStackTrace();
				showToast(this.getString(R.string.errorStream));
			}
		} else {
			showToast(this.getString(R.string.errorStream));
		}
    }
    
    public void scheduleProgressUpdate(){
    	// Posts progressRunnable once, 500 ms from now.
    	mainHandler.postDelayed(progressRunnable, 500);
    }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Progress updates pause while the user drags the thumb.
		if (prepared){
			mainHandler.removeCallbacks(progressRunnable);
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (prepared){
			mainHandler.removeCallbacks(progressRunnable);
			int mediaDuration = 0;
			boolean error = false;
			try {
				// Any exception from getDuration skips the seek and leaves the updates paused.
				mediaDuration = mediaPlayer.getDuration();
			} catch (Exception e) {
				Log.e("test","onStopTrackingError");
				error = true;
			}
			if (!error){
				// For progress 25 on a 201,500 ms song, the duration is cut to 201 s, and 25
				// percent of that is 50.25 s. That is truncated to 50 s, so the seek goes to
				// 50,000 ms.
				int playerPosition = calculateSeekPosition(seekBar.getProgress(), mediaDuration);
				mediaPlayer.seekTo(playerPosition);
				scheduleProgressUpdate();
			}
		}
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		if (prepared){
			playPauseButton.setBackgroundResource(R.drawable.play_icon);
			// Seeking near the start and pausing leaves the player ready to play from the
			// beginning again, and the bar and time display are reset to match.
			mediaPlayer.seekTo(1);
			mediaPlayer.pause();
			progressBar.setProgress(0);
			positionView.setText(formatTime(0));
			mainHandler.removeCallbacks(progressRunnable);
		}
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		// Playback begins as soon as preparation ends, and the button then shows the stop icon.
		player.start();
		prepared = true;
    	playPauseButton.setClickable(true);
        playPauseButton.setBackgroundResource(R.drawable.stop);
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		// Cases are chosen by the extra code. An IO error keeps the player and only shows the
		// timeout message, while any other code releases the player and builds a fresh one with
		// initPlayer.
		switch (extra){
			case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
	        	player.release();
	        	initPlayer();
	        	showToast(this.getString(R.string.errorStream));
	        	break;
			case MediaPlayer.MEDIA_ERROR_IO:
				showToast(this.getString(R.string.failedTimeout));
				break;
			default:
	        	player.release();
	        	initPlayer();
	        	showToast(this.getString(R.string.errorStream));
	        	break;
		}
		// Returning false makes MediaPlayer also call onCompletion after this error.
		return false;
	}
    
    @Override
    public void onDestroy() {
        Log.e("-TAG-", "OnDestroy - ViewSongDialog");
        // Callbacks are removed before release so progressRunnable cannot reach a released player,
        // and the player is stopped first if it is playing.
        downloadStore.close();
        mainHandler.removeCallbacks(progressRunnable);
        if (mediaPlayer.isPlaying()) mediaPlayer.stop();
        mediaPlayer.release();
        super.onDestroy();
    }
	
	/**
	 * Minutes and seconds always have two digits, and hours appear only when nonzero: 65,000 ms
	 * gives 01:05, and 3,725,000 ms gives 1:02:05.
	 */
	String formatTime(long millis) {
	    String output = "";
	    long seconds = millis / 1000;
	    long minutes = seconds / 60;
	    long hours = minutes / 60;
	    seconds = seconds % 60;
	    minutes = minutes % 60;
	    String secondsD = String.valueOf(seconds);
	    String minutesD = String.valueOf(minutes);
	    String hoursD = String.valueOf(hours);
	    if (hours > 0) output += hoursD + ":";
	    if (seconds < 10) secondsD = "0"+seconds;
	    if (minutes < 10) minutesD = "0" + minutes;
	    output += (minutesD + ":" + secondsD);
	    return output;
	}
	
	int calculatePercent(long position, long duration) {
		// Both values are cut to whole seconds before dividing, so 30,500 of 120,900 ms becomes 30
		// / 120, which gives 25.
		int positionSeconds = (int)(position / 1000);
		int durationSeconds = (int)(duration / 1000);
		double percent = (double) positionSeconds / durationSeconds * 100;
		return (int) percent;
	}
	
	private int calculateSeekPosition(int progress, int duration){
		// The duration is cut to whole seconds first, and the cast applies before the multiply, so
		// the result is always a whole number of seconds expressed in ms.
		duration = duration / 1000;
		double percentage = progress / 100.00;
		double positionSeconds = duration * percentage;
		return (int) positionSeconds * 1000;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer player, int percent) {
		// percent is the stream's buffering progress, shown as the bar's secondary progress on the
		// same 0–100 scale.
		progressBar.setSecondaryProgress(percent);
	}
	
	public void showToast(String text){
		toast.setText(text);
		toast.show();
	}
	
	final void startDownload(String songId, String songTitle, String songLink, String songDuration){
		long newId = downloadStore.insertDownload(songId, songTitle, songLink, songDuration);
		// Only a positive new row id leads to the broadcast. The local "onSongStartDownload"
		// intent carries the song fields and the row id as songDbId, and it reaches receivers in
		// this app's process only.
		if (newId > 0) {
        	Intent addDownloadIntent = new Intent("onSongStartDownload");
        	addDownloadIntent.putExtra("songId", songId);
        	addDownloadIntent.putExtra("songTitle", songTitle);
        	addDownloadIntent.putExtra("songLink", songLink);
        	addDownloadIntent.putExtra("songDuration", songDuration);
        	addDownloadIntent.putExtra("songDbId", newId);
    	    LocalBroadcastManager.getInstance(this).sendBroadcast(addDownloadIntent);
        }
	}
	
	final void showQueuedMessage(){
		showToast(this.getString(R.string.errorQueue));
	}
}
