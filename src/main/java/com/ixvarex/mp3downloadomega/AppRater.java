/*
 * Decides on each call whether to ask the user to rate the app, keeping its state in the private
 * "apprater" preferences. checkAndShow counts launches, records the first-launch time once, and
 * opens the rating dialog only when at least three launches and three days since first launch have
 * both passed. A true "dontshowagain" flag stops everything. The dialog's button listeners receive
 * the same preferences editor that checkAndShow fills.
 */
package com.ixvarex.mp3downloadomega;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

public class AppRater
{
  private final static int DAYS_UNTIL_PROMPT = 3;
  private final static int LAUNCHES_UNTIL_PROMPT = 3;
  /**
   * Set by checkAndShow and read by showRatePrompt for the dialog title, so showRatePrompt must
   * run after checkAndShow for the title to carry the app name.
   */
  private static String appName = "";

  static int dialogCount = 0;

  public static void checkAndShow( final Context mContext )
  {
    appName = mContext.getString (R.string.app_name);
    final SharedPreferences prefs = mContext.getSharedPreferences ("apprater", Context.MODE_PRIVATE);
    // Once "dontshowagain" is true, nothing is counted or saved.
    if (prefs.getBoolean ("dontshowagain", false)) { return; }
    dialogCount = prefs.getInt ("dialog_count", 0);

    final SharedPreferences.Editor editor = prefs.edit ();

    // Increment launch counter
    final long launch_count = prefs.getLong ("launch_count", 0) + 1;
    editor.putLong ("launch_count", launch_count);

    // Get date of first launch
    long date_firstLaunch = prefs.getLong ("date_firstlaunch", 0);
    if (date_firstLaunch == 0)
    {
      date_firstLaunch = System.currentTimeMillis ();
      editor.putLong ("date_firstlaunch", date_firstLaunch);
    }

    // Wait at least n days before opening
    if (launch_count >= LAUNCHES_UNTIL_PROMPT)
    {
      // Three days is 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which still fits in an int.
      if (System.currentTimeMillis () >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000))
      {
        showRatePrompt (mContext, editor);
      }
    }

    // Committed after the prompt is built, so the new launch count and first-launch time are saved
    // whether or not the prompt appeared.
    editor.commit ();
  }

  public static void showRatePrompt( final Context mContext, final SharedPreferences.Editor editor )
  {
    final Dialog dialog = new Dialog (mContext);
    dialog.setTitle (mContext.getString (R.string.rate_dialog_ok) + " " + appName);

    final AlertDialog.Builder builder = new AlertDialog.Builder (mContext);
    builder.setTitle (mContext.getString (R.string.rate_dialog_ok) + " " + appName).setMessage (mContext.getString (R.string.rate_dialog_message))
        .setCancelable (false).setPositiveButton (mContext.getString (R.string.rate_dialog_ok), new RateAppClickListener (editor, dialog, mContext))
        .setNegativeButton (mContext.getString (R.string.rate_dialog_no), new DontShowAgainClickListener (editor)).create ().show ();
  }
}
