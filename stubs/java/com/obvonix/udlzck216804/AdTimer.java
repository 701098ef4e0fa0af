/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): the earliest time of the next ad call,
 * kept in the app's preferences.
 */
package com.obvonix.udlzck216804;

import android.content.Context;

final class AdTimer {
    private static final long AD_CALL_INTERVAL = 60 * 1000;

    static void setNextAdCallTime(Context context) {
        context.getSharedPreferences("ad_sdk", Context.MODE_PRIVATE).edit()
                .putLong("next_ad_call", System.currentTimeMillis() + AD_CALL_INTERVAL).apply();
    }
}
