package com.google.android.gms;

/**
 * Resource ids of the Play services package.
 */
public final class R
{
    /**
     * Resource IDs for colors. The build tool generates these values, so they must not be edited by
     * hand; the same name can get a different number in another build.
     */
    public static final class color
    {
        public static final int common_action_bar_splitter = 2131361801;
        public static final int common_signin_btn_dark_text_default = 2131361792;
        public static final int common_signin_btn_dark_text_disabled = 2131361794;
        public static final int common_signin_btn_dark_text_focused = 2131361795;
        public static final int common_signin_btn_dark_text_pressed = 2131361793;
        public static final int common_signin_btn_default_background = 2131361800;
        public static final int common_signin_btn_light_text_default = 2131361796;
        public static final int common_signin_btn_light_text_disabled = 2131361798;
        public static final int common_signin_btn_light_text_focused = 2131361799;
        public static final int common_signin_btn_light_text_pressed = 2131361797;
        /**
         * These two IDs lie outside the contiguous block of the other colors here, so no range of IDs
         * can stand in for the whole set.
         */
        public static final int common_signin_btn_text_dark = 2131361878;
        public static final int common_signin_btn_text_light = 2131361879;
        public static final int wallet_bright_foreground_disabled_holo_light = 2131361807;
        public static final int wallet_bright_foreground_holo_dark = 2131361802;
        public static final int wallet_bright_foreground_holo_light = 2131361808;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131361804;
        public static final int wallet_dim_foreground_holo_dark = 2131361803;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131361806;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131361805;
        public static final int wallet_highlighted_text_holo_dark = 2131361812;
        public static final int wallet_highlighted_text_holo_light = 2131361811;
        public static final int wallet_hint_foreground_holo_dark = 2131361810;
        public static final int wallet_hint_foreground_holo_light = 2131361809;
        public static final int wallet_holo_blue_light = 2131361813;
        public static final int wallet_link_text_light = 2131361814;
        public static final int wallet_primary_text_holo_light = 2131361882;
        public static final int wallet_secondary_text_holo_dark = 2131361883;
    }

    /**
     * Resource IDs for drawables. Code should refer to them by field name and never by number, because
     * the values change when resources are added or removed.
     */
    public static final class drawable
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

    /**
     * View and attribute-value IDs. Names such as none, normal or test are plain resource names, and
     * their values are assigned at build time.
     */
    public static final class id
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
}
