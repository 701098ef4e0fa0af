/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): the ad events an app listens to.
 */
package com.obvonix.udlzck216804;

public interface AdListener {
    void onAdError(String message);

    void noAdListener();

    void onAdShowing();

    void onAdClosed();

    void onAdLoadingListener();

    void onAdLoadedListener();

    void onCloseListener();

    void onAdExpandedListner();

    void onAdClickedListener();

    void onAdCached(AdConfig.AdType adType);

    void onIntegrationError(String message);
}
