/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): it keeps the activity whose dialogs
 * are on screen.
 */
package com.obvonix.udlzck216804;

final class DialogHelper {
    static AdActivity activity;

    static void attach(AdActivity adActivity) {
        activity = adActivity;
    }
}
