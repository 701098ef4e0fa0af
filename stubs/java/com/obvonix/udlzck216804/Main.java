/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): the ad placements. Each request is
 * answered at once with "no ad" through the app's AdListener.
 */
package com.obvonix.udlzck216804;

import android.app.Activity;

public class Main {
    private final Activity activity;

    public Main(Activity activity) {
        this.activity = activity;
    }

    public void startInterstitialAd(AdConfig.AdType adType) {
        answerNoAd(AdConfig.getAdListener());
    }

    public void start360BannerAd(Activity activity) {
        answerNoAd(AdConfig.getAdListener());
    }

    static void answerNoAd(AdListener listener) {
        if (listener != null) listener.noAdListener();
    }
}
