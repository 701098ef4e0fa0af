package com.ixvarex.mp3downloadomega;

/**
 * Resource ids of the app package; aapt compiles res/ with the same numbers (res/values/public.xml).
 */
public final class R {
    /**
     * View and enum IDs sit in the 0x7F090000 range. The same number is used wherever the name appears
     * in layouts, menus or styles, so findViewById only succeeds when the inflated layout declared
     * that name.
     */
    public static final class id {
        /**
         * Declaration order is not numeric order: this value follows many that come later in the file.
         * Never derive one ID from another by offset.
         */
        public static final int action0 = 2131296382;
        public static final int action_bar = 2131296344;
        public static final int action_bar_activity_content = 2131296260;
        public static final int action_bar_container = 2131296343;
        public static final int action_bar_root = 2131296339;
        public static final int action_bar_spinner = 2131296259;
        public static final int action_bar_subtitle = 2131296316;
        public static final int action_bar_title = 2131296315;
        public static final int action_context_bar = 2131296345;
        public static final int action_divider = 2131296386;
        public static final int action_menu_divider = 2131296262;
        public static final int action_menu_presenter = 2131296263;
        public static final int split_action_bar = 2131296261;
        public static final int action_mode_bar = 2131296341;
        public static final int action_mode_bar_stub = 2131296340;
        public static final int action_mode_close_button = 2131296317;
        public static final int activity_chooser_view_content = 2131296318;
        public static final int adjust_height = 2131296267;
        public static final int adjust_width = 2131296268;
        public static final int adLayout = 2131296398;
        /**
         * Attribute enum names such as none, normal, always and never also get ID entries. They share
         * one namespace with real view IDs, so a view cannot reuse one of these names with a different
         * meaning.
         */
        public static final int none = 2131296269;
        public static final int hybrid = 2131296270;
        public static final int normal = 2131296271;
        public static final int satellite = 2131296272;
        public static final int terrain = 2131296273;
        public static final int holo_dark = 2131296274;
        public static final int holo_light = 2131296275;
        public static final int production = 2131296276;
        public static final int sandbox = 2131296277;
        public static final int strict_sandbox = 2131296278;
        public static final int test = 2131296279;
        /**
         * Each name maps to exactly one ID, so two layouts that both use this name get the same
         * number. findViewById then finds whichever match appears first in the searched hierarchy.
         */
        public static final int buyButton = 2131296280;
        public static final int selectionDetails = 2131296281;
        public static final int match_parent = 2131296282;
        public static final int wrap_content = 2131296283;
        public static final int book_now = 2131296284;
        public static final int buy_now = 2131296285;
        public static final int buy_with_google = 2131296286;
        public static final int donate_with_google = 2131296287;
        public static final int classic = 2131296288;
        public static final int grayscale = 2131296289;
        public static final int monochrome = 2131296290;
        public static final int slide = 2131296291;
        public static final int listMode = 2131296292;
        public static final int tabMode = 2131296293;
        public static final int disableHome = 2131296294;
        public static final int homeAsUp = 2131296295;
        public static final int showCustom = 2131296296;
        public static final int showHome = 2131296297;
        public static final int showTitle = 2131296298;
        public static final int useLogo = 2131296299;
        public static final int multiply = 2131296300;
        public static final int screen = 2131296301;
        public static final int src_atop = 2131296302;
        public static final int src_in = 2131296303;
        public static final int src_over = 2131296304;
        public static final int always = 2131296305;
        public static final int collapseActionView = 2131296306;
        public static final int ifRoom = 2131296307;
        public static final int never = 2131296308;
        public static final int withText = 2131296309;
        public static final int dialog = 2131296310;
        public static final int dropdown = 2131296311;
        public static final int beginning = 2131296312;
        public static final int end = 2131296313;
        public static final int middle = 2131296314;
        public static final int title = 2131296324;
        public static final int icon = 2131296323;
        public static final int list_item = 2131296322;
        public static final int progress_circular = 2131296264;
        public static final int progress_horizontal = 2131296265;
        public static final int cancel = 2131296266;
        public static final int image = 2131296320;
        public static final int expand_activities_button = 2131296319;
        public static final int default_activity_button = 2131296321;
        public static final int alertTitle = 2131296328;
        public static final int topPanel = 2131296326;
        public static final int parentPanel = 2131296325;
        public static final int title_template = 2131296327;
        public static final int scrollView = 2131296330;
        public static final int textSpacerNoButtons = 2131296331;
        public static final int contentPanel = 2131296329;
        public static final int customPanel = 2131296332;
        public static final int custom = 2131296333;
        public static final int buttonPanel = 2131296334;
        public static final int expanded_menu = 2131296335;
        public static final int checkbox = 2131296336;
        public static final int shortcut = 2131296337;
        public static final int radio = 2131296338;
        public static final int decor_content_parent = 2131296342;
        public static final int edit_query = 2131296346;
        public static final int search_bar = 2131296347;
        public static final int search_badge = 2131296348;
        public static final int search_button = 2131296349;
        public static final int search_edit_frame = 2131296350;
        public static final int search_mag_icon = 2131296351;
        public static final int search_plate = 2131296352;
        public static final int search_src_text = 2131296353;
        public static final int search_close_btn = 2131296354;
        public static final int submit_area = 2131296355;
        public static final int search_go_btn = 2131296356;
        public static final int search_voice_btn = 2131296357;
        public static final int select_dialog_listview = 2131296358;
        public static final int tabHostPanel = 2131296359;
        public static final int tabbar = 2131296360;
        public static final int firstButton = 2131296361;
        public static final int secondButton = 2131296362;
        public static final int thirdButton = 2131296363;
        public static final int pager = 2131296364;
        public static final int agree_button = 2131296365;
        public static final int title_layout = 2131296366;
        public static final int clear_button = 2131296367;
        public static final int src_layout = 2131296368;
        public static final int src_path = 2131296369;
        public static final int status_icon_layout = 2131296370;
        public static final int pw_spinner = 2131296371;
        public static final int download_status_icon = 2131296372;
        public static final int song_title = 2131296373;
        public static final int cancel_icon = 2131296374;
        public static final int download_msg = 2131296375;
        public static final int song_download_info = 2131296376;
        public static final int time_icon = 2131296377;
        public static final int download_time = 2131296378;
        public static final int size_label = 2131296379;
        public static final int dl_icon = 2131296380;
        public static final int current_speed = 2131296381;
        public static final int cancel_action = 2131296383;
        public static final int status_bar_latest_event_content = 2131296384;
        public static final int media_actions = 2131296385;
        public static final int line1 = 2131296387;
        public static final int time = 2131296388;
        public static final int chronometer = 2131296389;
        public static final int text2 = 2131296390;
        public static final int line3 = 2131296391;
        public static final int text = 2131296392;
        public static final int info = 2131296393;
        public static final int end_padder = 2131296394;
        public static final int search_layout = 2131296395;
        public static final int search_input = 2131296396;
        public static final int search_btn = 2131296397;
        public static final int smallBanner = 2131296399;
        public static final int audio_icon = 2131296400;
        public static final int duration = 2131296402;
        public static final int duration_lb = 2131296401;
        public static final int downloaded_layout = 2131296403;
        public static final int downloaded_icon = 2131296404;
        public static final int downloaded_txt = 2131296405;
        public static final int progressBar1 = 2131296406;
        public static final int volume_panel = 2131296407;
        public static final int player_layout = 2131296408;
        public static final int dialog_song_name = 2131296409;
        public static final int close_song_button = 2131296410;
        public static final int download_button = 2131296411;
        public static final int main_layout = 2131296412;
        public static final int play_button = 2131296413;
        public static final int current_duration = 2131296414;
        public static final int duration_label = 2131296415;
        public static final int total_duration = 2131296416;
        public static final int song_progress_bar = 2131296417;
        public static final int volume_button = 2131296418;
        public static final int volume_layout = 2131296419;
        public static final int volume_bar = 2131296420;
        public static final int rate = 2131296421;
        public static final int more_app = 2131296422;
        public static final int action_settings = 2131296423;
        /**
         * The lowest values in the type come last in the file. They must keep their exact numbers,
         * because notifications and menus compare IDs by value.
         */
        public static final int cast_notification_id = 2131296256;
        /**
         * A view with this ID is distinct from android.R.id.home, which lies in the framework package
         * range. An options-item check must test the ID the view actually carries.
         */
        public static final int home = 2131296257;
        public static final int up = 2131296258;

        /**
         * Only the static constants are meaningful, and an instance holds nothing.
         */
        public static final int action_about = 2131296424;
        public static final int adview = 2131296425;
        public static final int badge_layout = 2131296426;
        public static final int playButton = 2131296427;
        public static final int playPauseButton = 2131296428;
        public static final int playbackLayout = 2131296429;
        public static final int searchButton = 2131296430;
        public static final int searchField = 2131296431;
        public static final int songControls = 2131296432;
        public static final int song_name_text = 2131296433;
        public static final int song_subtitle = 2131296434;
        public static final int tab_first_button = 2131296435;
        public static final int tab_second_button = 2131296436;
        public static final int tab_third_button = 2131296437;
        public static final int viewSongDownloadButton = 2131296438;
        public static final int viewSongDuration = 2131296439;
        public static final int viewSongLayout = 2131296440;
        public static final int viewSongPosition = 2131296441;
        public static final int viewSongProgress = 2131296442;
        public static final int viewSongTitle = 2131296443;
        public static final int volumeSlider = 2131296444;
        public static final int volumeToggle = 2131296445;
        public static final int clearDownloadsButton = 2131296464;
        public static final int download_title = 2131296465;
        public static final int download_status = 2131296466;

        public id() {
        }
    }

    /**
     * Values start at 0x7F020000, the drawable type within the app package. Each entry index is unique
     * within this type, and IDs from another type (for example R$dimen) never coincide with these.
     */
    public static final class drawable {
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
        public static final int download_icon_disabled = 2130837669;
        public static final int ic_error = 2130837670;
        public static final int ic_info = 2130837671;
        public static final int ic_mute = 2130837672;
        public static final int ic_mute_holo_dark = 2130837673;
        public static final int ic_pause_holo_dark = 2130837674;
        public static final int ic_record_holo_dark = 2130837675;
        public static final int ic_volume = 2130837676;
        public static final int ic_volume_holo_dark = 2130837677;
        public static final int play_icon = 2130837678;
        public static final int search_icon_disabled = 2130837679;
        public static final int stop = 2130837680;
        public static final int vol_icon = 2130837681;
        public static final int vol_icon_off = 2130837682;

        public drawable() {
        }
    }

    /**
     * Each constant is an Android resource ID of the form 0xPPTTEEEE: package byte 0x7F, type byte,
     * then entry index. Every value here lies in 0x7F0D0000 and up, so all entries share the dimension
     * type. The values must match the compiled resource table packaged with the app. A hand-edited
     * number resolves to a different dimension or throws Resources.NotFoundException at lookup.
     */
    public static final class dimen {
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
        public dimen() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int dialog_view_song = 2130903041;
        public static final int fragment_search_results = 2130903042;
        public static final int list_progress = 2130903043;
        public static final int song_list_item = 2130903044;
        public static final int fragment_downloads = 2130903056;
        public static final int download_list_item = 2130903057;
    }

    public static final class string {
        public static final int action_about = 2131427328;
        public static final int action_settings = 2131427329;
        public static final int alert_info = 2131427330;
        public static final int app_name = 2131427331;
        public static final int cannot_remove = 2131427332;
        public static final int dialogCancel = 2131427333;
        public static final int dialogHeader = 2131427334;
        public static final int dialog_exit = 2131427335;
        public static final int dialog_longer_downloads = 2131427336;
        public static final int dialog_minimize = 2131427337;
        public static final int dialog_no = 2131427338;
        public static final int dialog_ok = 2131427339;
        public static final int dialog_yes = 2131427340;
        public static final int downloadTitle = 2131427341;
        public static final int download_button = 2131427342;
        public static final int errorEmpty = 2131427343;
        public static final int errorEmptySearch = 2131427344;
        public static final int errorInvalidSearch = 2131427345;
        public static final int errorQueue = 2131427346;
        public static final int errorStream = 2131427347;
        public static final int failedLoad = 2131427348;
        public static final int failedTimeout = 2131427349;
        public static final int invalid_songlink = 2131427350;
        public static final int loadingMessage = 2131427351;
        public static final int loadingStream = 2131427352;
        public static final int network_not_available = 2131427353;
        public static final int rate_dialog_message = 2131427354;
        public static final int rate_dialog_no = 2131427355;
        public static final int rate_dialog_ok = 2131427356;
        public static final int request_timeout = 2131427357;
        public static final int searchTitle = 2131427358;
        public static final int unknown_artist = 2131427359;
        public static final int badge = 2131427360;
        public static final int status_queued = 2131427392;
        public static final int status_downloading = 2131427393;
        public static final int status_finished = 2131427394;
        public static final int status_failed = 2131427395;
        public static final int remove_download = 2131427396;
        public static final int clear_downloads = 2131427397;
    }

    public static final class menu {
        public static final int menu_main = 2131623936;
    }
}
