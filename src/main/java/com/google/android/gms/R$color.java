package com.google.android.gms;

/**
 * Resource IDs for colors. The build tool generates these values, so they must not be edited by
 * hand; the same name can get a different number in another build.
 */
public final class R$color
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
