/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): the banner view. It takes no room,
 * and loading answers "no ad" through its listener.
 */
package com.obvonix.udlzck216804;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private String bannerType;
    private String bannerAnimation;
    private boolean showMRinInApp;
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setBannerType(String type) { bannerType = type; }

    public void setBannerAnimation(String animation) { bannerAnimation = animation; }

    public void showMRinInApp(boolean show) { showMRinInApp = show; }

    public void setNewAdListener(AdListener adListener) { listener = adListener; }

    public void loadAd() {
        Main.answerNoAd(listener);
    }
}
