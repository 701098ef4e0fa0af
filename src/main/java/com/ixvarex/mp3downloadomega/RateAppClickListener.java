/*
 * Handles the rate button. It stores dontshowagain, dismisses the dialog given at construction and
 * opens the app's store page with a market: VIEW intent built from AppConfig.packageName.
 */
package com.ixvarex.mp3downloadomega;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class RateAppClickListener implements DialogInterface.OnClickListener
{
	private final SharedPreferences.Editor mEditor;
	private final Dialog mDialog;
	private final Context mContext;
	
	RateAppClickListener(SharedPreferences.Editor editor, Dialog dialog, Context context)
	{
		mEditor = editor;
		mDialog = dialog;
		mContext = context;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// A null editor skips saving, but the dialog still closes and the store page still opens.
		if (mEditor != null)
		{
			mEditor.putBoolean("dontshowagain", true);
			mEditor.commit();
		}
		mDialog.dismiss();
		mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppConfig.packageName)));
	}

}
