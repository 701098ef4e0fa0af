/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): its settings. It keeps what the app
 * sets and hands the listeners to the rest of the stand-in; no ad is ever fetched or shown.
 */
package com.obvonix.udlzck216804;

public final class AdConfig {
    public enum AdType { smartwall }

    private static int appId;
    private static String apiKey;
    private static int placementId;
    private static boolean cachingEnabled;
    private static AdListener adListener;
    private static EulaListener eulaListener;

    public static void setAppId(int id) { appId = id; }

    public static void setApiKey(String key) { apiKey = key; }

    public static void setPlacementId(int id) { placementId = id; }

    public static void setCachingEnabled(boolean enabled) { cachingEnabled = enabled; }

    public static void setAdListener(AdListener listener) { adListener = listener; }

    public static AdListener getAdListener() { return adListener; }

    public static void setEulaListener(EulaListener listener) { eulaListener = listener; }

    public static EulaListener getEulaListener() { return eulaListener; }

    /** No real app id is configured, so every call counts as a test call. */
    public static boolean isTestMode() { return appId == 0; }
}
