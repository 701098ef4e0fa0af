package com.google.android.gms;

/**
 * Resource IDs for drawables. Code should refer to them by field name and never by number, because
 * the values change when resources are added or removed.
 */
public final class R$drawable
{
    /**
     * The three numbered notification icons have consecutive IDs, but nothing here promises that
     * the order will hold across builds.
     */
    public static final int cast_ic_notification_0 = 2130837582;
    public static final int cast_ic_notification_1 = 2130837583;
    public static final int cast_ic_notification_2 = 2130837584;
    public static final int cast_ic_notification_connecting = 2130837585;
    public static final int cast_ic_notification_on = 2130837586;
    public static final int common_full_open_on_phone = 2130837594;
    public static final int common_ic_googleplayservices = 2130837595;
    public static final int common_signin_btn_icon_dark = 2130837596;
    public static final int common_signin_btn_icon_disabled_dark = 2130837597;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837598;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837599;
    public static final int common_signin_btn_icon_disabled_light = 2130837600;
    public static final int common_signin_btn_icon_focus_dark = 2130837601;
    public static final int common_signin_btn_icon_focus_light = 2130837602;
    public static final int common_signin_btn_icon_light = 2130837603;
    public static final int common_signin_btn_icon_normal_dark = 2130837604;
    public static final int common_signin_btn_icon_normal_light = 2130837605;
    public static final int common_signin_btn_icon_pressed_dark = 2130837606;
    public static final int common_signin_btn_icon_pressed_light = 2130837607;
    public static final int common_signin_btn_text_dark = 2130837608;
    public static final int common_signin_btn_text_disabled_dark = 2130837609;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837610;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837611;
    public static final int common_signin_btn_text_disabled_light = 2130837612;
    public static final int common_signin_btn_text_focus_dark = 2130837613;
    public static final int common_signin_btn_text_focus_light = 2130837614;
    public static final int common_signin_btn_text_light = 2130837615;
    public static final int common_signin_btn_text_normal_dark = 2130837616;
    public static final int common_signin_btn_text_normal_light = 2130837617;
    public static final int common_signin_btn_text_pressed_dark = 2130837618;
    public static final int common_signin_btn_text_pressed_light = 2130837619;
    public static final int ic_plusone_medium_off_client = 2130837630;
    public static final int ic_plusone_small_off_client = 2130837631;
    public static final int ic_plusone_standard_off_client = 2130837632;
    public static final int ic_plusone_tall_off_client = 2130837633;
    public static final int powered_by_google_dark = 2130837644;
    public static final int powered_by_google_light = 2130837645;
}
