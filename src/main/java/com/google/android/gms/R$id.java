package com.google.android.gms;

/**
 * View and attribute-value IDs. Names such as none, normal or test are plain resource names, and
 * their values are assigned at build time.
 */
public final class R$id
{
    public static final int adjust_height = 2131296267;
    public static final int adjust_width = 2131296268;
    public static final int book_now = 2131296284;
    public static final int buyButton = 2131296280;
    public static final int buy_now = 2131296285;
    public static final int buy_with_google = 2131296286;
    public static final int cast_notification_id = 2131296256;
    public static final int classic = 2131296288;
    public static final int donate_with_google = 2131296287;
    public static final int grayscale = 2131296289;
    public static final int holo_dark = 2131296274;
    public static final int holo_light = 2131296275;
    public static final int hybrid = 2131296270;
    public static final int match_parent = 2131296282;
    public static final int monochrome = 2131296290;
    public static final int none = 2131296269;
    public static final int normal = 2131296271;
    public static final int production = 2131296276;
    public static final int sandbox = 2131296277;
    public static final int satellite = 2131296272;
    public static final int selectionDetails = 2131296281;
    public static final int slide = 2131296291;
    public static final int strict_sandbox = 2131296278;
    public static final int terrain = 2131296273;
    public static final int test = 2131296279;
    public static final int wrap_content = 2131296283;
}
