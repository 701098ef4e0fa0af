/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): opening a link in the browser.
 */
package com.obvonix.udlzck216804;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class IntentHelper {
    static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
