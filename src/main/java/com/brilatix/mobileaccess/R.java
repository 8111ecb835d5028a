package com.brilatix.mobileaccess;

public final class R {
    private R() {
    }

    public static final class array {
        public static int cf_portfolio_uuid = 2130903048;

        private array() {
        }
    }

    public static final class attr {
        public static int count = 2130968907;

        private attr() {
        }
    }

    public static final class color {
        public static int action_zone = 2131099680;
        public static int admin_pink = 2131099681;
        public static int app_tile_fg_gradient_end_color = 2131099684;
        public static int attention_color = 2131099692;
        public static int building_selector_item = 2131099727;
        public static int color_accent = 2131099778;
        public static int color_primary = 2131099780;
        public static int color_primary_dark = 2131099781;
        public static int default_dot = 2131099833;
        public static int default_image_loading_bg = 2131099834;
        public static int default_secondary_text = 2131099835;
        public static int default_subtitle_text_color = 2131099836;
        public static int default_text = 2131099837;
        public static int dialog_background = 2131099878;
        public static int door_unlocked = 2131099884;
        public static int fast_scan_zone = 2131099895;
        public static int linked_text = 2131099914;
        public static int mobile_access = 2131100340;
        public static int mobile_access_card_background = 2131100341;
        public static int navy_blue = 2131100394;
        public static int orange_zone = 2131100411;
        public static int pin_screen_hint_text_color = 2131100413;
        public static int presence_zone = 2131100415;
        public static int ripple = 2131100436;
        public static int secondary_text = 2131100440;
        public static int signin_next_button_active = 2131100449;
        public static int signin_next_button_inactive = 2131100450;
        public static int sure_shot_zone = 2131100458;
        public static int view_all = 2131100483;
        public static int white = 2131100484;

        private color() {
        }
    }

    public static final class dimen {
        public static int arrow_image_size = 2131165280;
        public static int article_button_padding = 2131165283;
        public static int box_stroke_width = 2131165306;
        public static int card_hole_margin = 2131165309;
        public static int card_hole_width = 2131165310;
        public static int card_logo_height = 2131165311;
        public static int card_logo_width = 2131165312;
        public static int card_radius = 2131165314;
        public static int default_bar_shadow_height = 2131165404;
        public static int default_bottom_navigation_height = 2131165405;
        public static int default_card_corners_radius = 2131165406;
        public static int default_card_elements_elevation = 2131165407;
        public static int default_card_elevation = 2131165408;
        public static int default_card_height = 2131165409;
        public static int default_card_width = 2131165410;
        public static int default_corners_radius = 2131165413;
        public static int default_dialog_corners_radius = 2131165414;
        public static int default_divider_height = 2131165416;
        public static int default_double_margin = 2131165417;
        public static int default_double_padding = 2131165418;
        public static int default_elevation = 2131165421;
        public static int default_half_margin = 2131165422;
        public static int default_half_padding = 2131165423;
        public static int default_margin = 2131165424;
        public static int default_padding = 2131165429;
        public static int default_quarter_margin = 2131165430;
        public static int default_quarter_padding = 2131165431;
        public static int default_stroke_width = 2131165434;
        public static int discover_app_bar_height = 2131165486;
        public static int gecina_logo_height = 2131165527;
        public static int gecina_logo_width = 2131165528;
        public static int help_button_top_margin = 2131165533;
        public static int loading_image_progress_medium_size = 2131165579;
        public static int loading_image_progress_thickness = 2131165581;
        public static int margin_button_top = 2131165754;
        public static int margin_description = 2131165755;
        public static int module_tile_image_corners_radius = 2131165816;
        public static int sc_circles_radius = 2131166099;
        public static int sc_circles_top_margin = 2131166100;
        public static int sc_description_top_margin = 2131166101;
        public static int sc_generating_key_bias = 2131166102;
        public static int sc_header_top_margin = 2131166103;
        public static int sc_key_icon_height = 2131166104;
        public static int sc_key_icon_rotation = 2131166105;
        public static int selector_dot_thickness = 2131166107;
        public static int sign_up_next_button_margin = 2131166113;
        public static int text_save_size = 2131166170;
        public static int text_size_10 = 2131166171;
        public static int text_size_100 = 2131166172;
        public static int text_size_12 = 2131166173;
        public static int text_size_14 = 2131166176;
        public static int text_size_16 = 2131166178;
        public static int text_size_17 = 2131166179;
        public static int text_size_18 = 2131166180;
        public static int text_size_20 = 2131166182;
        public static int text_size_24 = 2131166184;
        public static int text_size_28 = 2131166186;
        public static int text_size_30 = 2131166187;
        public static int text_size_32 = 2131166188;
        public static int text_size_39 = 2131166189;
        public static int text_size_60 = 2131166191;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_access_card_sample = 2131230839;
        public static int bg_activate_card_rounded_button = 2131230840;
        public static int bg_card_action_zone = 2131230852;
        public static int bg_card_active = 2131230853;
        public static int bg_card_default = 2131230854;
        public static int bg_card_fast_scan_zone = 2131230855;
        public static int bg_card_generate = 2131230856;
        public static int bg_card_navy_blue = 2131230857;
        public static int bg_card_orange_zone = 2131230858;
        public static int bg_card_presence_zone = 2131230859;
        public static int bg_card_sure_shot_zone = 2131230860;
        public static int bg_card_unlocked = 2131230861;
        public static int bg_code_field = 2131230862;
        public static int bg_confirm_icon = 2131230865;
        public static int bg_default_image = 2131230869;
        public static int bg_outlined_rounded_button = 2131230886;
        public static int bg_permissions = 2131230888;
        public static int bg_round_top_corners = 2131230892;
        public static int default_dot = 2131230975;
        public static int ic_add = 2131231000;
        public static int ic_attention = 2131231005;
        public static int ic_attention_grey = 2131231007;
        public static int ic_back = 2131231008;
        public static int ic_baseline_report_problem_24 = 2131231015;
        public static int ic_ble_alert = 2131231016;
        public static int ic_card_action_circle_activated_layer = 2131231039;
        public static int ic_card_action_circle_default = 2131231040;
        public static int ic_card_action_circle_done_layer = 2131231041;
        public static int ic_card_action_done_mark = 2131231042;
        public static int ic_card_action_phone = 2131231043;
        public static int ic_card_hole = 2131231046;
        public static int ic_card_hole_background = 2131231047;
        public static int ic_check = 2131231052;
        public static int ic_close = 2131231063;
        public static int ic_close_black = 2131231064;
        public static int ic_close_small = 2131231068;
        public static int ic_confirm = 2131231069;
        public static int ic_error = 2131231081;
        public static int ic_hqo_logo = 2131231102;
        public static int ic_launcher_background = 2131231107;
        public static int ic_location_alert = 2131231110;
        public static int ic_no_permissions = 2131231135;
        public static int ic_sc_key = 2131231152;
        public static int ic_signal_disconnected = 2131231157;
        public static int img_having_trouble_background = 2131231178;
        public static int img_location_access_actions = 2131231179;
        public static int img_location_toggle = 2131231180;
        public static int img_magically_unlock = 2131231181;
        public static int img_quick_access_actions = 2131231182;
        public static int img_quick_access_background = 2131231183;
        public static int loading_image_progress_medium = 2131231186;
        public static int location_image = 2131231188;
        public static int long_press_image = 2131231190;
        public static int sc_circles = 2131231241;
        public static int selected_dot = 2131231243;
        public static int tab_selector = 2131231254;
        public static int youfirst_bureau_logo = 2131231262;

        private drawable() {
        }
    }

    public static final class fraction {
        public static int card_action_group_vertical_bias = 2131361794;
        public static int default_center = 2131361795;
        public static int horizontal_bias = 2131361797;

        private fraction() {
        }
    }

    public static final class id {
        public static int activate_card = 2131427422;
        public static int add_digital_key = 2131427442;
        public static int add_invitation_code = 2131427443;
        public static int allow_location_actions = 2131427454;
        public static int background = 2131427524;
        public static int banner_image = 2131427527;
        public static int banner_subtitle = 2131427528;
        public static int banner_title = 2131427530;
        public static int barrier = 2131427532;
        public static int buttons_barrier = 2131427599;
        public static int card = 2131427618;
        public static int card_action_description = 2131427619;
        public static int card_action_group = 2131427620;
        public static int card_action_title = 2131427621;
        public static int card_action_view = 2131427622;
        public static int card_background = 2131427623;
        public static int card_layout = 2131427624;
        public static int card_list = 2131427625;
        public static int child_container = 2131427650;
        public static int circle = 2131427660;
        public static int circle_1 = 2131427661;
        public static int circle_2 = 2131427662;
        public static int circle_3 = 2131427663;
        public static int circle_4 = 2131427664;
        public static int circle_foreground = 2131427667;
        public static int circles = 2131427668;
        public static int close_icon = 2131427680;
        public static int code_field = 2131427683;
        public static int code_input = 2131427685;
        public static int code_view = 2131427686;
        public static int compose_view = 2131427823;
        public static int confirm_action_button = 2131427826;
        public static int confirm_bg = 2131427827;
        public static int confirm_icon = 2131427829;
        public static int confirm_icon_group = 2131427830;
        public static int contact_support = 2131427846;
        public static int contact_us_button = 2131427849;
        public static int description = 2131427918;
        public static int device_type = 2131427928;
        public static int dialog_cancel = 2131427932;
        public static int dialog_description = 2131427933;
        public static int dialog_title = 2131427937;
        public static int done_mark = 2131427950;
        public static int email_field = 2131428000;
        public static int email_title = 2131428004;
        public static int errDescr = 2131428044;
        public static int errTitle = 2131428045;
        public static int error_icon = 2131428049;
        public static int error_pin = 2131428050;
        public static int error_pin_text = 2131428051;
        public static int error_text = 2131428052;
        public static int error_view = 2131428053;
        public static int full_screen_progress = 2131428119;
        public static int generate_card_description = 2131428123;
        public static int generate_card_group = 2131428124;
        public static int generate_card_title = 2131428125;
        public static int guideline = 2131428138;
        public static int having_trouble = 2131428144;
        public static int hole = 2131428163;
        public static int ic_permission_declined = 2131428207;
        public static int icon = 2131428208;
        public static int icon_add = 2131428209;
        public static int icon_attention = 2131428211;
        public static int image = 2131428219;
        public static int image_gecina_having_trouble = 2131428220;
        public static int indicator = 2131428231;
        public static int invite_code = 2131428249;
        public static int dallanex_card_list = 2131428272;
        public static int dallanex_unsupported_page_view = 2131428273;
        public static int location_banner = 2131428321;
        public static int location_toggle = 2131428326;
        public static int logo = 2131428328;
        public static int mobile_access_unsupported_page_view = 2131428374;
        public static int next = 2131428466;
        public static int okay_action_button = 2131428499;
        public static int parent = 2131428523;
        public static int permission_bg_off = 2131428544;
        public static int permissions_list = 2131428545;
        public static int permissions_name_off = 2131428546;
        public static int permissions_off = 2131428547;
        public static int permissions_screen_description = 2131428548;
        public static int permissions_view = 2131428549;
        public static int phone = 2131428550;
        public static int pin_expires_in = 2131428552;
        public static int pin_title = 2131428553;
        public static int powered_by = 2131428561;
        public static int progress_layout = 2131428582;
        public static int reader_id = 2131428610;
        public static int reader_info = 2131428611;
        public static int reader_type = 2131428612;
        public static int register_view = 2131428621;
        public static int remote_card_list = 2131428622;
        public static int request_access = 2131428636;
        public static int request_access_text = 2131428637;
        public static int rssi = 2131428732;
        public static int sc_card_list = 2131428749;
        public static int sc_key = 2131428750;
        public static int sc_screen_description = 2131428751;
        public static int sc_screen_expanded_description = 2131428752;
        public static int sc_toolbar = 2131428753;
        public static int sc_toolbar_title = 2131428754;
        public static int selected_dot_shape = 2131428789;
        public static int submit = 2131428879;
        public static int swift_connect_landing_page_view = 2131428887;
        public static int swift_connect_unsupported_page_view = 2131428888;
        public static int swipe_refresh_layout = 2131428890;
        public static int title = 2131428945;
        public static int toolbar = 2131428956;
        public static int toolbar_title = 2131428960;
        public static int topShadowView = 2131428965;
        public static int try_again = 2131428983;
        public static int view_pager = 2131429023;

        private id() {
        }
    }

    public static final class integer {
        public static int card_action_view_phone_vertical_bias = 2131492876;
        public static int location_banner_rotation = 2131492895;
        public static int phone_number_symbols = 2131492940;
        public static int single_line = 2131492944;

        private integer() {
        }
    }

    public static final class layout {
        public static int bottom_sheet_dialog = 2131623991;
        public static int credential_added_dialog = 2131624041;
        public static int fragment_genea = 2131624087;
        public static int fragment_having_trouble = 2131624090;
        public static int fragment_hid = 2131624091;
        public static int fragment_hid_wallet = 2131624092;
        public static int fragment_dallanex_card = 2131624096;
        public static int fragment_dallanex_pin = 2131624097;
        public static int fragment_dallanex_register = 2131624098;
        public static int fragment_magically_unlock = 2131624108;
        public static int fragment_mobile_access_card = 2131624113;
        public static int fragment_mobile_access_parent = 2131624114;
        public static int fragment_mobile_access_switch = 2131624115;
        public static int fragment_mobile_qr = 2131624116;
        public static int fragment_openpath = 2131624124;
        public static int fragment_request_access = 2131624135;
        public static int fragment_salto_justin = 2131624137;
        public static int fragment_stid = 2131624153;
        public static int fragment_swift_connect_card = 2131624155;
        public static int fragment_zalmelia_land = 2131624156;
        public static int item_permission = 2131624210;
        public static int item_proxy_card = 2131624217;
        public static int item_stid_card = 2131624221;
        public static int view_access_card = 2131624341;
        public static int view_card_action = 2131624343;
        public static int view_invitation_code = 2131624347;
        public static int view_dallanex_card = 2131624348;
        public static int view_location_banner = 2131624349;
        public static int view_permission = 2131624352;
        public static int view_swift_connect_landing_page = 2131624357;
        public static int view_swift_connect_unsupported_page = 2131624358;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class string {
        public static int MobileAccessScreen_permissions_featureRequired = 2131951832;
        public static int activate_card = 2131952218;
        public static int add_invitation_code = 2131952239;
        public static int aiddescription_op = 2131952249;
        public static int apduservicedesc = 2131952269;
        public static int app_launch_required = 2131952271;
        public static int article_screen_questions = 2131952304;
        public static int bluetooth_not_enabled = 2131952460;
        public static int building_access = 2131952472;
        public static int building_access_fr = 2131952473;
        public static int cancel = 2131952502;
        public static int card_action_done_description = 2131952506;
        public static int card_action_done_title = 2131952507;
        public static int card_action_ready_description = 2131952508;
        public static int card_action_ready_title = 2131952509;
        public static int card_need_help = 2131952512;
        public static int close = 2131952591;
        public static int code_error = 2131952594;
        public static int code_hint = 2131952595;
        public static int common_error = 2131952613;
        public static int confirm_request_description = 2131952733;
        public static int contact_support = 2131952742;
        public static int contact_us = 2131952743;
        public static int credential_added_description = 2131952753;
        public static int credential_added_title = 2131952754;
        public static int default_preprod_base_url = 2131952787;
        public static int default_server_base_url = 2131952788;
        public static int device_type = 2131952795;
        public static int email = 2131952812;
        public static int email_subject = 2131952813;
        public static int enable_always_location_message = 2131952823;
        public static int enable_bleutooth = 2131952825;
        public static int enable_location = 2131952827;
        public static int error_get_cards_description = 2131952860;
        public static int error_occurred = 2131952868;
        public static int error_pin_invalid = 2131952870;
        public static int feedback_theme = 2131960783;
        public static int generate_card_description = 2131960808;
        public static int generating_card = 2131960810;
        public static int having_trouble = 2131960822;
        public static int having_trouble_description = 2131960823;
        public static int help_theme = 2131960838;
        public static int invitation_code_button = 2131960904;
        public static int invitation_code_description = 2131960905;
        public static int dallanex_name = 2131960918;
        public static int dallanex_register_title = 2131960919;
        public static int location_not_enabled = 2131961005;
        public static int log_string = 2131961006;
        public static int magically_unlock = 2131961098;
        public static int magically_unlock_description = 2131961099;
        public static int message_location_denied = 2131961154;
        public static int mobile_access = 2131961159;
        public static int mobile_access_sc_description = 2131961166;
        public static int mobile_access_sc_device_not_supported = 2131961167;
        public static int mobile_access_sc_screen_title = 2131961172;
        public static int next = 2131961382;
        public static int no_error_message = 2131961385;
        public static int no_readers_in_range_move_closer = 2131961391;
        public static int notification_channel_name_informative = 2131961398;
        public static int okay_button = 2131961416;
        public static int operated_by = 2131961508;
        public static int operated_by_fr = 2131961509;
        public static int permissions_not_provided = 2131961596;
        public static int phone_placeholder = 2131961599;
        public static int pin_description = 2131961600;
        public static int pin_expires_in = 2131961601;
        public static int pin_title = 2131961602;
        public static int powered_by = 2131961608;
        public static int proxy_disabled = 2131961674;
        public static int proxy_enabled = 2131961675;
        public static int proxy_feedback_auth = 2131961676;
        public static int proxy_feedback_bluetooth = 2131961677;
        public static int proxy_feedback_date = 2131961678;
        public static int proxy_feedback_device = 2131961679;
        public static int proxy_feedback_language = 2131961680;
        public static int proxy_feedback_location = 2131961681;
        public static int proxy_feedback_nfc = 2131961682;
        public static int proxy_feedback_unknown = 2131961683;
        public static int proxy_feedback_version = 2131961684;
        public static int proxy_off = 2131961685;
        public static int proxy_on = 2131961686;
        public static int proxy_screen_no_credentials_two_lines = 2131961698;
        public static int proxy_sdk_app_id = 2131961715;
        public static int proxy_sdk_notification_channel = 2131961716;
        public static int proxy_sdk_notification_text = 2131961717;
        public static int proxy_sdk_notification_title = 2131961718;
        public static int proxy_support_email_chooser = 2131961719;
        public static int proxy_support_message = 2131961720;
        public static int proxy_support_no_email_clients = 2131961721;
        public static int quick_access = 2131961724;
        public static int quick_access_description = 2131961725;
        public static int reader_id = 2131961730;
        public static int reader_type = 2131961731;
        public static int request_access_app_message = 2131961740;
        public static int request_access_button = 2131961741;
        public static int request_access_custom_message = 2131961742;
        public static int request_access_default_description = 2131961743;
        public static int resend_pin = 2131961779;
        public static int rssi = 2131961793;
        public static int sc_activate_digital_key = 2131961856;
        public static int sc_description = 2131961857;
        public static int sc_device_not_supported = 2131961858;
        public static int sc_landing_page_description = 2131961859;
        public static int sc_landing_page_expanded_description = 2131961860;
        public static int sc_screen_title = 2131961861;
        public static int settings = 2131961930;
        public static int submit_button = 2131962018;
        public static int submit_support_request = 2131962019;
        public static int thanks_for_requesting_mobile_access = 2131962064;
        public static int title_location_permission = 2131962072;
        public static int try_again = 2131962092;
        public static int unlock_notification_title = 2131962096;
        public static int verification_code_hint = 2131962106;

        private string() {
        }
    }

    public static final class style {
        public static int ActionBarStyle = 2132017152;
        public static int CustomBottomSheet = 2132017636;
        public static int CustomBottomSheetDialog = 2132017637;
        public static int CustomShapeAppearanceBottomSheetDialog = 2132017640;
        public static int DrawerArrowStyle = 2132017652;
        public static int ExpandedDiscoverAppBar = 2132017660;
        public static int NextButton = 2132017684;
        public static int PermissionsButton = 2132017688;
        public static int ZalmeLiaErrDescr = 2132017809;
        public static int ZalmeLiaErrTitle = 2132017810;
        public static int ZalmeLiaLandingPageDescription = 2132017811;
        public static int ZalmeLiaLandingPageExpandingDescription = 2132017812;
        public static int ToolBarStyle = 2132018158;
        public static int ToolBarTheme = 2132018160;
        public static int ToolBarTitleStyle = 2132018161;
        public static int ToolbarColoredElements = 2132018162;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CodeView = {2130968907};
        public static int CodeView_count = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static int apduservice = 2132148224;
        public static int provider_paths = 2132148232;

        private xml() {
        }
    }
}
