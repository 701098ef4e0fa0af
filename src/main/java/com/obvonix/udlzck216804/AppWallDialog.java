/*
 * Turns an ad server reply into a full-screen wall page and handles what the user does on it.
 * handleAdResponse checks the reply and stores the wall URL and the show and click tracking URLs
 * in static fields. It then starts AdActivity, and this dialog's constructor reads those fields,
 * so they must be set before it runs. The WebView shows the dialog when the page finishes loading
 * and sends the show tracking requests. A tapped link is opened outside the dialog and the click
 * tracking requests are sent. Every close path dismisses the dialog and finishes the activity.
 * Text strings are rebuilt at run time by decode from STRING_DATA.
 */
package com.obvonix.udlzck216804;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import org.json.JSONException;
import org.json.JSONObject;

final class AppWallDialog extends Dialog implements OnCancelListener, OnDismissListener {
	/**
	 * Set only by handleAdResponse and loaded once by the constructor; since it is static, a later
	 * reply replaces it for any dialog built afterwards.
	 */
	private static String wallUrl;
	/**
	 * May be null; it is dismissed when the page either finishes or fails, so a spinner never
	 * outlives the load.
	 */
	final ProgressDialog progressDialog;
	/**
	 * Each tracking field is set to null after it is dispatched, so a second page-finish or a
	 * second tap cannot send the same requests again.
	 */
	static String[] showUrls;
	static String[] clickUrls;
	static String showUrl;
	static String clickUrl;

	protected AppWallDialog(final AdActivity activity, final ProgressDialog progressDialog) {
		super(activity);
		this.activity = activity;
		this.progressDialog = progressDialog;
		if (this.activity == null) throw new NullPointerException(decode(STRING_DATA[72] - 1, 156, STRING_DATA[12]));
		if ((wallUrl == null) && (wallUrl.isEmpty())) throw new NullPointerException(decode(STRING_DATA[72] - 1, 184, STRING_DATA[26]));
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(false);
		this.setOnCancelListener(this);
		this.setOnDismissListener(this);
		// Converts 7 density-independent units to pixels and truncates: at density 2.0 this gives
		// 14 px, and at 1.5 it gives 10.5, which truncates to 10 px.
		final int margin = (int) (7 * this.activity.getResources().getDisplayMetrics().density);
		final RelativeLayout layout = new RelativeLayout(activity);
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(margin, margin, margin, margin);
		params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		layout.setLayoutParams(params);
		final WebView webView = new WebView(activity);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.getSettings().setJavaScriptEnabled(true);
		// JavaScript must be on for the page to reach jsBridge under the decoded interface name.
		webView.addJavascriptInterface(this.jsBridge, decode(STRING_DATA[72] - 1, 346, 33));
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public final void onPageFinished(final WebView view, final String url) {
				super.onPageFinished(view, url);
				try {
					if (AppWallDialog.this.progressDialog != null) AppWallDialog.this.progressDialog.dismiss();
					if (AppWallDialog.this.isShowing()) return;
					AppWallDialog.this.show();
					if ((showUrl != null) && (!showUrl.isEmpty())) {
						AppWallDialog.this.dispatchUrls(false, showUrl);
						showUrl = null;
					} else {
						decode(44, 42, 28);
						AdLogger.debug();
					}
					if ((showUrls != null) && (showUrls.length > 0)) {
						AppWallDialog.this.dispatchUrls(true, showUrls);
						showUrls = null;
					} else {
						decode(44, 298, -STRING_DATA[39]);
						AdLogger.debug();
					}
					// The host listener learns the ad is showing only after both tracking requests
					// have been dispatched.
					if (AdConfig.getAdListener() == null) return;
					else AdConfig.getAdListener().onAdShowing();
				} catch (final Exception error) {
					// If showing or dispatching throws, the dialog is closed and the activity
					// finished, so the activity is not left open without a wall.
					try {
						AppWallDialog.this.dismiss();
					} catch (final Exception ignored) {
					}
					AppWallDialog.this.activity.finish();
				}
			}

			@Override
			public final void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
				try {
					if (AppWallDialog.this.progressDialog != null) AppWallDialog.this.progressDialog.dismiss();
					AppWallDialog.this.dismiss();
					final String errMessage = "Error occurred while loading AppWall: code " + errorCode + ", desc: " + description;
					AdLogger.warn(errMessage);
					if (AdConfig.getAdListener() != null) AdConfig.getAdListener().onAdError(errMessage);
				} catch (final Throwable error) {
					AdLogger.warn("Error occurred while loading AppWall: code " + errorCode + ", desc: " + description);
				}
				// Placed outside the try, so the activity still finishes even when logging or the
				// listener throws.
				AppWallDialog.this.activity.finish();
			}

			@Override
			public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
				final boolean handled = false;
				try {
					new StringBuilder("SmartWall Url: ").append(url);
					AdLogger.debug();
					IntentHelper.openUrl(AppWallDialog.this.activity.getApplicationContext(), url);
					if ((AppWallDialog.clickUrl != null) && (!AppWallDialog.clickUrl.isEmpty())) {
						AppWallDialog.this.dispatchUrls(false, AppWallDialog.clickUrl);
						AppWallDialog.clickUrl = null;
					} else {
						final int keyStart = -STRING_DATA[321];
						decode(keyStart, keyStart | 0xe1, -STRING_DATA[162]);
						AdLogger.debug();
					}
					if ((AppWallDialog.clickUrls != null) && (AppWallDialog.clickUrls.length > 0)) {
						AppWallDialog.this.dispatchUrls(true, AppWallDialog.clickUrls);
						AppWallDialog.clickUrls = null;
					} else {
						decode(STRING_DATA[236], 117, -STRING_DATA[162]);
						AdLogger.debug();
					}
					// Dismissing comes after dispatchUrls, because the single-URL path passes
					// this.activity to DialogHelper.attach before the activity finishes.
					try {
						AppWallDialog.this.dismiss();
					} catch (final Exception ignored) {
					}
					AppWallDialog.this.activity.finish();
					return true;
				} catch (final Exception error) {
					AdLogger.debug("error: " + url, error);
				}
				return handled;
			}
		});
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		webView.setLayoutParams(params);
		layout.addView(webView);
		this.setContentView(layout);
		webView.loadUrl(AppWallDialog.wallUrl);
	}

	// Exposed to the page's JavaScript so it can close the wall.
	Object jsBridge = new Object() {
		// Page script calls this to close the wall, using the same dismiss-then-finish path as a
		// cancel.
		@JavascriptInterface
		public final void closewin() {
			try {
				AppWallDialog.this.dismiss();
			} catch (final Exception ignored) {
			}
			AppWallDialog.this.activity.finish();
		}

		@JavascriptInterface
		public final void triggerEvent(final String name) {}
	};
	/**
	 * Assigned in the constructor before any WebView or dialog callback can run, so those
	 * callbacks can use it without a null check.
	 */
	final AdActivity activity;

	@Override
	public final void onCancel(final DialogInterface dialog) {
		try {
			this.dismiss();
		} catch (final Exception ignored) {
		}
		this.activity.finish();
	}

	@Override
	public final void onDismiss(final DialogInterface dialog) {
		try {
			this.dismiss();
		} catch (final Exception ignored) {
		}
		this.activity.finish();
	}

	/**
	 * Treats the reply as a success only when the status is 200 and the message equals a decoded
	 * string. A null status reads as 0 and a null message reads as "". Any other pairing goes to
	 * callback.onError; for example, status 200 with another message calls onError(200, message).
	 * A missing wall key makes getString throw JSONException, which ends in callback.noAdListener.
	 * Other exceptions are only logged.
	 */
	protected static void handleAdResponse(final Context context, final JSONObject response, final AdCallback callback) {
		try {
			final int errorCode = response.isNull(decode(STRING_DATA[22], 112, 34)) ? 0 : response.getInt(decode(STRING_DATA[22], 112, 34));
			final String errorMessage = response.isNull(decode(STRING_DATA[77], 320, 33)) ? "" : response.getString(decode(STRING_DATA[77], 320, 33));
			if ((errorCode == 200) && (errorMessage.equals(decode(34, 148, 33)))) {
				final byte urlKeyStart = STRING_DATA[83];
				AppWallDialog.wallUrl = response.getString(decode(urlKeyStart, urlKeyStart | 0x9a, -STRING_DATA[58]));
				AppWallDialog.showUrls = FileUtils.getStringArray(decode(STRING_DATA[26], 289, 30), response);
				AppWallDialog.clickUrls = FileUtils.getStringArray(decode(-STRING_DATA[321], 137, 28), response);
				// An absent single URL is stored as "", which the dialog treats the same as null
				// and sends nothing for it.
				AppWallDialog.showUrl = response.isNull(decode(STRING_DATA[26], 352, 34)) ? "" : response.getString(decode(STRING_DATA[26], 352, 34));
				final int clickKeyStart = -STRING_DATA[321];
				AppWallDialog.clickUrl = response.isNull(decode(clickKeyStart, clickKeyStart | 0x140, -STRING_DATA[4])) ? "" : response.getString(decode(clickKeyStart, clickKeyStart | 0x140, -STRING_DATA[4]));
				// Returns before the timer is updated, so an empty wall URL does not delay the
				// next ad call and no callback is made.
				if ((AppWallDialog.wallUrl == null) || (AppWallDialog.wallUrl.isEmpty())) return;
				AdTimer.setNextAdCallTime(context);
				final Intent intent = new Intent(context, AdActivity.class);
				// FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				intent.setAction(decode(STRING_DATA[0], 263, -STRING_DATA[4]));
				intent.putExtra(decode(STRING_DATA[0], 315, 34), decode(STRING_DATA[72] - 1, 111, -STRING_DATA[47]));
				try {
					context.startActivity(intent);
					return;
				} catch (final ActivityNotFoundException error) {
					AdLogger.warn(new StringBuilder().append(AdActivity.class.getSimpleName()).append(decode(baseOffset - 2, STRING_DATA[41], STRING_DATA[83])).toString());
					return;
				}
			} else {
				callback.onError(errorCode, errorMessage);
				return;
			}
		} catch (final JSONException error) {
			AdLogger.error(decode(STRING_DATA[6], 211, STRING_DATA[118]), error);
			callback.noAdListener();
		} catch (final Exception error) {
			AdLogger.error(decode(STRING_DATA[6], baseOffset - 2, STRING_DATA[64]), error);
		}
	}

	/**
	 * Synchronized on the dialog. In test mode, or with no URLs, nothing is sent. When
	 * useAsyncTask is true, one HttpRequestTask receives all the URLs on a named thread. Otherwise
	 * only urls[0] is sent, through an HttpTask whose callback logs the result. Failures are only
	 * logged.
	 */
	private synchronized void dispatchUrls(final boolean useAsyncTask, final String... urls) {
		try {
			if (AdConfig.isTestMode()) {
				AdLogger.debug(decode(STRING_DATA[72] - 1, STRING_DATA[72], STRING_DATA[56]));
				return;
			}
			if ((urls == null) || (urls.length == 0)) {
				AdLogger.debug(decode(STRING_DATA[72] - 1, 271, -STRING_DATA[119]));
				return;
			}
			new StringBuilder().append(decode(32, STRING_DATA[18], -STRING_DATA[98])).append(urls.toString());
			AdLogger.debug();
			if (useAsyncTask) {
				final HttpRequestTask task = new HttpRequestTask(FileUtils.getUserAgent(), urls);
				new Thread(task, decode(STRING_DATA[0], 233, 29)).start();
			} else {
				final HttpTask task1 = new HttpTask() {
					@Override
					public final void onTaskComplete(final Object result) {
						AdLogger.debug("Appwall Result: " + (String) result);
					}

					@Override
					public final void launchNewHttpTask() {
						final HttpRequestTask task = new HttpRequestTask(FileUtils.getUserAgent(), urls[0], this);
						new Thread(task, "appwall_imp").start();
					}
				};
				DialogHelper.attach(this.activity);
				task1.launchNewHttpTask();
			}
		} catch (final Exception error) {
			AdLogger.debug(decode(STRING_DATA[72] - 1, 326, 27), error);
		}
	}

	// Rebuilds an encoded string from the values in STRING_DATA.
	private static String decode(final int start, final int position, final int lengthBase) {
		// The index is incremented before each read, so the first table byte used is
		// STRING_DATA[position + 5].
		int index = position + 4;
		final byte[] array = STRING_DATA;
		// The output length is 40 - lengthBase, so lengthBase 33 yields 7 bytes; lengthBase must
		// stay below 40 for chars to have room for the first byte.
		final int length = 40 - lengthBase;
		int value = 117 - start;
		final byte[] chars = new byte[length];
		int count;
		if (array == null) {
			value = -length + value - 2;
			count = 0;
		} else count = 0;
		while (true) {
			index++;
			final int next = count + 1;
			// Each byte is stored before the next one is derived as the previous value minus the
			// table byte minus 2, so length bytes take length - 1 table entries.
			chars[count] = (byte) value;
			if (next == length) break;
			value = -array[index] + value - 2;
			count = next;
		}
		// With a high byte of 0, each char equals its byte & 0xff. intern makes repeated calls
		// with the same arguments return one shared instance.
		return new String(chars, 0).intern();
	}

	/**
	 * Some entries also act as decode arguments elsewhere, such as STRING_DATA[72] - 1, so editing
	 * any byte can shift the start or length of other strings.
	 */
	final static byte[] STRING_DATA = { 20, 80, -56, 126, -31, 4, 48, 24, -75, -12, 81, -84, 11, -14, -6, 10, -11, 11, -1, 54, 10, -82, 2, 5, 2, -20, 12, 67, -67, -5, -2, 66, -75, -13, 82, -75, -7, 76, -47, -22, -15, 3, 1, -1, -16, -3, 68, -38, -5, 78, -87, 1, 4, 74, -80, -9, 7, -2, -37, 66, -75, -7, 76, -86, 13, -16, -3, 82, -79, -4, 9, -3, 53, 12, -53, -20, -11, 8, -7, -7, 5, 69, -75, 0, -9, -3, -5, 11, -1, 40, -47, -2, 1, -5, 80, -75, -7, 76, -35, -49, -2, 23, -12, -13, -2, 74, -84, 11, -16, 1, -1, -1, -7, 12, 41, 24, -24, -3, 17, -21, -3, 0, -43, 1, 4, -10, 73, -68, -5, 2, -4, -14, -1, 76, -87, 1, 4, 74, -80, -9, 7, -2, -11, 1, 4, -10, 10, -5, -5, 2, -4, -14, -1, -36, 16, -2, -4, -16, -2, 1, 4, -36, -19, 9, 4, -8, -13, -7, 87, -84, 11, -3, 68, -69, 0, -15, 76, -80, -3, -7, 82, -68, -5, 67, -80, -9, 7, -2, 60, -49, -2, 23, -12, -13, -2, 74, -87, 1, 4, 74, -69, 0, -15, 76, -80, -3, -7, 82, -68, -5, 67, -80, -9, 7, -2, 60, -47, -2, 1, -5, 80, -75, -7, 76, -35, -49, -2, 23, -12, -13, -2, 74, -76, -11, 2, -1, 50, 24, -17, -2, -9, 20, -13, -2, 11, -12, -6, -5, -11, 1, 4, -10, 73, -68, -5, 2, -4, -14, -1, 76, -87, 1, 4, 74, -80, -9, 7, -2, -17, -2, -9, 20, -13, -2, 9, -5, -49, -2, -9, 20, -13, -2, 74, -82, 13, -19, 15, -14, -8, 81, -80, -9, 7, -2, -6, -5, 15, -5, -5, 2, -4, -14, -1, -38, -5, 12, -5, 2, -4, -14, -1, 76, -87, 1, 4, 74, -80, -9, 7, -2, -5, -18, -7, 7, 9, 6, -16, -2, 16, -8, 0, -49, -2, -9, 20, -13, -2, 74, -71, -15, -2, 1, -5, -11, 1, 4, -10, 10, -24, 1, 4, -49, -2, -9, 20, -13, -2, -6, -5, -7, 1, 4 };
	/**
	 * Used as baseOffset - 2, which is position 85, in two decode calls; since it is not final,
	 * changing it changes those strings.
	 */
	private static int baseOffset = 87;
}
