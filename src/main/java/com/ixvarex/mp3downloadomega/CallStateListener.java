/*
 * Pauses the song dialog's player when the phone starts ringing, leaving the dialog in the same
 * paused state its play/pause button makes. The stopped flag is set, the play icon is shown and
 * progress updates are removed from the main handler.
 */
package com.ixvarex.mp3downloadomega;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallStateListener extends PhoneStateListener
{
	final ViewSongDialog dialog;
	
	CallStateListener(ViewSongDialog instance)
	{
		this.dialog = instance;
	}
	
	@Override
	public void onCallStateChanged(int state, String incomingNumber)
	{
		switch (state)
		{
			case TelephonyManager.CALL_STATE_RINGING:
			// Other call states fall through, so playback does not resume when the call ends.
			if (dialog.mediaPlayer != null)
			{
				try
				{
					if (dialog.mediaPlayer.isPlaying())
					{
						dialog.mediaPlayer.pause();
						dialog.stopped = true;
						dialog.playPauseButton.setBackgroundResource(R.drawable.ic_record_holo_dark);
						dialog.mainHandler.removeCallbacks(dialog.progressRunnable);
					}
				} catch (IllegalStateException ignored) {}
				catch (Exception ignored) {}

			}
			break;
		}
	}
}
