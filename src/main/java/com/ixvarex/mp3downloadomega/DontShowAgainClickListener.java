/*
 * Dialog button handler that sets the ad counter to one below its interval before calling
 * incrementAndMaybeShowAd. It then updates the stored prompt preferences and dismisses the dialog.
 */
package com.ixvarex.mp3downloadomega;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class DontShowAgainClickListener implements DialogInterface.OnClickListener
{
	private final SharedPreferences.Editor mEditor;
	
	DontShowAgainClickListener(SharedPreferences.Editor editor)
	{
		mEditor = editor;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		MainActivity.interstitialCount = (MainActivity.interstitialInterval - 1);
		MainActivity.incrementAndMaybeShowAd();
		// From two showings on, the prompt is switched off for good; below that, dialog_count is
		// stored one higher, so 1 becomes 2.
		if (AppRater.dialogCount >= 2)
		{
			if (mEditor != null)
			{
				mEditor.putBoolean("dontshowagain", true);
				mEditor.commit();
			}
		}
		else if (mEditor != null)
		{
			mEditor.putInt("dialog_count", AppRater.dialogCount + 1);
			mEditor.commit();
		}
		dialog.dismiss();
	}
	
}
