package com.ixvarex.mp3downloadomega;

/**
 * Each constant is an Android resource ID of the form 0xPPTTEEEE: package byte 0x7F, type byte,
 * then entry index. Every value here lies in 0x7F0D0000 and up, so all entries share the dimension
 * type. The values must match the compiled resource table packaged with the app. A hand-edited
 * number resolves to a different dimension or throws Resources.NotFoundException at lookup.
 */
public final class R$dimen {
    /**
     * Fields are static final ints with constant initializers, so javac inlines them into every
     * class that reads them. Changing a value without recompiling those classes leaves them
     * holding the old ID.
     */
    public static final int abc_action_bar_content_inset_material = 2131558440;
    public static final int abc_action_bar_default_height_material = 2131558438;
    public static final int abc_action_bar_default_padding_material = 2131558439;
    public static final int abc_action_bar_overflow_padding_end_material = 2131558442;
    public static final int abc_action_bar_overflow_padding_start_material = 2131558447;
    public static final int abc_action_bar_navigation_padding_start_material = 2131558441;
    public static final int abc_action_bar_stacked_tab_max_width = 2131558403;
    public static final int abc_action_bar_stacked_max_height = 2131558404;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131558444;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131558445;
    public static final int abc_action_bar_progress_bar_size = 2131558405;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131558443;
    public static final int abc_action_button_min_height_material = 2131558450;
    public static final int abc_action_button_min_width_material = 2131558449;
    public static final int abc_action_button_min_width_overflow_material = 2131558448;
    public static final int abc_alert_dialog_button_bar_height = 2131558429;
    public static final int abc_button_inset_horizontal_material = 2131558417;
    public static final int abc_button_inset_vertical_material = 2131558416;
    public static final int abc_button_padding_horizontal_material = 2131558419;
    public static final int abc_button_padding_vertical_material = 2131558418;
    public static final int abc_config_prefDialogWidth = 2131558402;
    public static final int abc_control_corner_material = 2131558422;
    public static final int abc_control_inset_material = 2131558420;
    public static final int abc_control_padding_material = 2131558421;
    public static final int abc_dialog_list_padding_vertical_material = 2131558430;
    public static final int abc_dialog_min_width_major = 2131558431;
    public static final int abc_dialog_min_width_minor = 2131558432;
    public static final int abc_dialog_padding_material = 2131558427;
    public static final int abc_dialog_padding_top_material = 2131558428;
    /**
     * The name suggests an alpha fraction rather than a length. Reading it through getDimension
     * would only be valid if the compiled entry is stored as a dimension.
     */
    public static final int abc_disabled_alpha_material_dark = 2131558468;
    public static final int abc_disabled_alpha_material_light = 2131558467;
    public static final int abc_dropdownitem_icon_width = 2131558411;
    public static final int abc_dropdownitem_text_padding_left = 2131558409;
    public static final int abc_dropdownitem_text_padding_right = 2131558410;
    public static final int abc_edit_text_inset_bottom_material = 2131558425;
    public static final int abc_edit_text_inset_horizontal_material = 2131558423;
    public static final int abc_edit_text_inset_top_material = 2131558424;
    public static final int abc_floating_window_z = 2131558466;
    public static final int abc_list_item_padding_horizontal_material = 2131558446;
    public static final int abc_panel_menu_list_width = 2131558406;
    public static final int abc_search_view_preferred_width = 2131558408;
    public static final int abc_search_view_text_min_width = 2131558407;
    public static final int abc_switch_padding = 2131558426;
    public static final int abc_text_size_body_1_material = 2131558460;
    public static final int abc_text_size_body_2_material = 2131558459;
    public static final int abc_text_size_button_material = 2131558462;
    public static final int abc_text_size_caption_material = 2131558461;
    public static final int abc_text_size_display_1_material = 2131558454;
    public static final int abc_text_size_display_2_material = 2131558453;
    public static final int abc_text_size_display_3_material = 2131558452;
    public static final int abc_text_size_display_4_material = 2131558451;
    public static final int abc_text_size_headline_material = 2131558455;
    public static final int abc_text_size_large_material = 2131558463;
    public static final int abc_text_size_medium_material = 2131558464;
    public static final int abc_text_size_menu_material = 2131558458;
    public static final int abc_text_size_small_material = 2131558465;
    public static final int abc_text_size_subhead_material = 2131558457;
    public static final int abc_text_size_title_material = 2131558456;
    public static final int abc_text_size_subtitle_material_toolbar = 2131558437;
    public static final int abc_text_size_title_material_toolbar = 2131558436;
    public static final int activity_horizontal_margin = 2131558469;
    public static final int activity_vertical_margin = 2131558470;
    public static final int audio_icon_margin_left = 2131558473;
    public static final int audio_icon_margin_right = 2131558474;
    /**
     * The camelCase names here and on the following lines must match the resource names exactly,
     * because the field name is what layouts and code refer to.
     */
    public static final int barLength = 2131558489;
    public static final int barMargin = 2131558493;
    public static final int barWidth = 2131558491;
    public static final int bar_text_size = 2131558490;
    public static final int cancel_icon_margin1 = 2131558494;
    public static final int cancel_icon_margin2 = 2131558495;
    public static final int clear_button_padding_left = 2131558483;
    public static final int clear_button_padding_right = 2131558484;
    public static final int clear_button_text_size = 2131558485;
    public static final int clear_footer_height = 2131558482;
    public static final int dialog_fixed_height_major = 2131558414;
    public static final int dialog_fixed_height_minor = 2131558415;
    public static final int dialog_fixed_width_major = 2131558412;
    public static final int dialog_fixed_width_minor = 2131558413;
    /**
     * This and the next line have the same names as the abc_ entries above but different IDs.
     * Swapping one for the other resolves a different resource.
     */
    public static final int disabled_alpha_material_dark = 2131558401;
    public static final int disabled_alpha_material_light = 2131558400;
    public static final int dl_details_padding = 2131558488;
    public static final int dl_list_layout_padding = 2131558487;
    public static final int dl_list_margin_top = 2131558486;
    public static final int dl_path_size = 2131558511;
    public static final int dl_size_label = 2131558497;
    public static final int dl_song_information = 2131558481;
    public static final int dl_song_title_size = 2131558480;
    public static final int dl_time_width = 2131558496;
    public static final int dl_title_size = 2131558510;
    public static final int download_button_padding = 2131558501;
    public static final int download_button_padding_right = 2131558502;
    public static final int downloaded_icon_margin_top = 2131558478;
    public static final int downloaded_size = 2131558479;
    public static final int duration_margin_top = 2131558476;
    public static final int duration_size = 2131558477;
    public static final int duration_text_size = 2131558506;
    public static final int list_padding = 2131558472;
    public static final int notification_large_icon_width = 2131558433;
    public static final int notification_large_icon_height = 2131558434;
    public static final int notification_subtext_size = 2131558435;
    public static final int play_padding = 2131558503;
    public static final int rimWidth = 2131558492;
    public static final int s_list_margin_top = 2131558498;
    public static final int search_button_size = 2131558471;
    public static final int seekbar_height = 2131558509;
    public static final int seekbar_padding = 2131558507;
    public static final int seekbar_width = 2131558508;
    public static final int song_title_padding = 2131558500;
    public static final int song_title_size = 2131558475;
    public static final int song_title_text_size = 2131558499;
    public static final int vertical_ling_padding_left = 2131558504;
    public static final int vertical_ling_padding_right = 2131558505;

    /**
     * Only static fields are used, so creating an instance yields nothing.
     */
    public R$dimen() {
    }
}
