package com.ixvarex.mp3downloadomega;

/**
 * Values start at 0x7F020000, the drawable type within the app package. Each entry index is unique
 * within this type, and IDs from another type (for example R$dimen) never coincide with these.
 */
public final class R$drawable {
    /**
     * Like all fields here, this is a compile-time constant inlined into its readers. Regenerated
     * values only take effect in classes compiled against the new table.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
    public static final int abc_btn_borderless_material = 2130837505;
    public static final int abc_btn_check_material = 2130837506;
    /**
     * Frame-numbered names such as _000 and _015 are separate resources with separate IDs. Code
     * that steps through frames must list each ID rather than compute one from another.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
    public static final int abc_btn_default_mtrl_shape = 2130837509;
    public static final int abc_btn_radio_material = 2130837510;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
    public static final int abc_cab_background_internal_bg = 2130837517;
    public static final int abc_cab_background_top_material = 2130837518;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
    public static final int abc_dialog_material_background_dark = 2130837520;
    public static final int abc_dialog_material_background_light = 2130837521;
    public static final int abc_edit_text_material = 2130837522;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
    public static final int abc_ic_clear_mtrl_alpha = 2130837524;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
    public static final int abc_item_background_holo_dark = 2130837535;
    public static final int abc_item_background_holo_light = 2130837536;
    public static final int abc_list_divider_mtrl_alpha = 2130837537;
    public static final int abc_list_focused_holo = 2130837538;
    public static final int abc_list_longpressed_holo = 2130837539;
    public static final int abc_list_pressed_holo_dark = 2130837540;
    public static final int abc_list_pressed_holo_light = 2130837541;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
    public static final int abc_list_selector_background_transition_holo_light = 2130837543;
    public static final int abc_list_selector_disabled_holo_dark = 2130837544;
    public static final int abc_list_selector_disabled_holo_light = 2130837545;
    public static final int abc_list_selector_holo_dark = 2130837546;
    public static final int abc_list_selector_holo_light = 2130837547;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
    public static final int abc_popup_background_mtrl_mult = 2130837549;
    public static final int abc_ratingbar_full_material = 2130837550;
    public static final int abc_spinner_mtrl_am_alpha = 2130837551;
    public static final int abc_spinner_textfield_background_material = 2130837552;
    public static final int abc_switch_thumb_material = 2130837553;
    public static final int abc_switch_track_mtrl_alpha = 2130837554;
    public static final int abc_tab_indicator_material = 2130837555;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
    public static final int abc_text_cursor_mtrl_alpha = 2130837557;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
    public static final int abc_textfield_default_mtrl_alpha = 2130837559;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_material = 2130837562;
    public static final int action_bar_icon = 2130837563;
    public static final int actionbar_icon = 2130837564;
    public static final int apptheme_scrubber_control_disabled_holo = 2130837565;
    public static final int apptheme_scrubber_control_focused_holo = 2130837566;
    public static final int apptheme_scrubber_control_normal_holo = 2130837567;
    public static final int apptheme_scrubber_control_pressed_holo = 2130837568;
    public static final int apptheme_scrubber_control_selector_holo_dark = 2130837569;
    public static final int apptheme_scrubber_primary_holo = 2130837570;
    public static final int apptheme_scrubber_progress_horizontal_holo_dark = 2130837571;
    public static final int apptheme_scrubber_secondary_holo = 2130837572;
    public static final int apptheme_scrubber_track_holo_dark = 2130837573;
    public static final int apptheme_scrubber_track_holo_light = 2130837574;
    public static final int arrow_download_icon = 2130837575;
    public static final int audio_icon = 2130837576;
    public static final int background = 2130837577;
    public static final int background2 = 2130837578;
    public static final int cancel_button_background = 2130837579;
    public static final int cancel_icon = 2130837580;
    public static final int cancel_icon_pressed = 2130837581;
    /**
     * The cast_ic_notification_0 to _2 IDs are consecutive here. Nothing guarantees that stays
     * true after regeneration, so arithmetic on them is unsafe.
     */
    public static final int cast_ic_notification_0 = 2130837582;
    public static final int cast_ic_notification_1 = 2130837583;
    public static final int cast_ic_notification_2 = 2130837584;
    public static final int cast_ic_notification_connecting = 2130837585;
    public static final int cast_ic_notification_on = 2130837586;
    public static final int clear_button = 2130837587;
    public static final int clear_button_background = 2130837588;
    public static final int clear_button_background_pressed = 2130837589;
    public static final int clear_icon = 2130837590;
    public static final int close_icon = 2130837591;
    public static final int close_icon_pressed = 2130837592;
    public static final int close_song_button_background = 2130837593;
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
    public static final int custom_border = 2130837620;
    public static final int dl_icon = 2130837621;
    /**
     * Status drawables exist only for suffixes 0, 2 and 5. Building a name from any other status
     * value will not find a drawable.
     */
    public static final int dl_status0 = 2130837622;
    public static final int dl_status2 = 2130837623;
    public static final int dl_status5 = 2130837624;
    public static final int download_icon = 2130837625;
    public static final int ic_action_discard = 2130837626;
    public static final int ic_action_good = 2130837627;
    public static final int ic_action_search = 2130837628;
    public static final int ic_launcher = 2130837629;
    public static final int ic_plusone_medium_off_client = 2130837630;
    public static final int ic_plusone_small_off_client = 2130837631;
    public static final int ic_plusone_standard_off_client = 2130837632;
    public static final int ic_plusone_tall_off_client = 2130837633;
    public static final int main_background = 2130837634;
    public static final int main_background2 = 2130837635;
    /**
     * Fields are alphabetical by name, not ordered by value. This entry's index is higher than
     * every other drawable here, so sorting or binary search by position cannot assume ascending
     * IDs.
     */
    public static final int notification_template_icon_bg = 2130837668;
    public static final int ok_icon = 2130837636;
    public static final int pause_background = 2130837637;
    public static final int pause_button = 2130837638;
    public static final int pause_button_pressed = 2130837639;
    public static final int play_background = 2130837640;
    public static final int play_button = 2130837641;
    public static final int play_button_pressed = 2130837642;
    public static final int player_vertical_line = 2130837643;
    public static final int powered_by_google_dark = 2130837644;
    public static final int powered_by_google_light = 2130837645;
    public static final int search_icon = 2130837646;
    public static final int song_player_background = 2130837647;
    public static final int tab1 = 2130837648;
    public static final int tab1_normal = 2130837649;
    public static final int tab1_pressed = 2130837650;
    public static final int tab1_selected = 2130837651;
    public static final int tab2 = 2130837652;
    public static final int tab2_normal = 2130837653;
    public static final int tab2_pressed = 2130837654;
    public static final int tab2_selected = 2130837655;
    public static final int tab3 = 2130837656;
    public static final int tab3_background = 2130837657;
    public static final int tab3_pressed = 2130837658;
    public static final int time_icon = 2130837659;
    public static final int volume_background = 2130837660;
    public static final int volume_bg = 2130837661;
    public static final int volume_button = 2130837662;
    public static final int volume_button_muted = 2130837663;
    public static final int volume_button_muted_pressed = 2130837664;
    public static final int volume_button_pressed = 2130837665;
    public static final int volume_muted_background = 2130837666;
    public static final int warning_icon = 2130837667;

    /**
     * Instances carry no state. All access goes through the static fields.
     */
    public R$drawable() {
    }
}
