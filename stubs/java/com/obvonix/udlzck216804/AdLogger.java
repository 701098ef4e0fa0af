/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): its log, written to the Android log.
 */
package com.obvonix.udlzck216804;

import android.util.Log;

final class AdLogger {
    private static final String TAG = "AdSdk";

    static void debug() {
    }

    static void debug(String message) {
        Log.d(TAG, message);
    }

    static void debug(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    static void warn(String message) {
        Log.w(TAG, message);
    }

    static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
