package com.ixvarex.mp3downloadomega;

/**
 * View and enum IDs sit in the 0x7F090000 range. The same number is used wherever the name appears
 * in layouts, menus or styles, so findViewById only succeeds when the inflated layout declared
 * that name.
 */
public final class R$id {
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
    public R$id() {
    }
}
