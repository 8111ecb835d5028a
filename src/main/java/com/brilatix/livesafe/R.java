package com.brilatix.livesafe;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int iconUrl = 2130969134;
        public static int title = 2130969826;

        private attr() {
        }
    }

    public static final class color {
        public static int contact_us = 2131099832;
        public static int divider_bg = 2131099883;
        public static int emergency_button = 2131099885;
        public static int emergency_options_image_bg = 2131099886;
        public static int incident_image_background = 2131099913;
        public static int no_activity_found = 2131100404;
        public static int no_activity_found_description = 2131100405;
        public static int report_incident_button = 2131100432;
        public static int report_incident_image_bg = 2131100433;
        public static int report_incident_screen_background = 2131100434;
        public static int ripple = 2131100436;
        public static int screen_background = 2131100439;
        public static int tab_text = 2131100465;
        public static int tab_text_selected = 2131100466;
        public static int tabs_background = 2131100467;
        public static int white = 2131100484;

        private color() {
        }
    }

    public static final class dimen {
        public static int action_tab_background_size = 2131165273;
        public static int action_tab_image_size = 2131165274;
        public static int contact_us_padding = 2131165395;
        public static int divider_height = 2131165487;
        public static int incident_icon_size = 2131165575;
        public static int no_activity_found_icon_size = 2131166039;
        public static int no_activity_found_margin = 2131166040;
        public static int text_size_10 = 2131166171;
        public static int text_size_16 = 2131166178;
        public static int text_size_20 = 2131166182;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_outlined_rounded_button = 2131230886;
        public static int list_separator = 2131231185;

        private drawable() {
        }
    }

    public static final class id {
        public static int call_security_operations_center = 2131427614;
        public static int contact_us = 2131427848;
        public static int date = 2131427895;
        public static int description = 2131427918;
        public static int emergency_options_action = 2131428005;
        public static int emergency_options_background = 2131428006;
        public static int emergency_options_description = 2131428007;
        public static int emergency_options_divider = 2131428008;
        public static int emergency_options_group = 2131428009;
        public static int emergency_options_image = 2131428010;
        public static int emergency_options_subtitle = 2131428011;
        public static int emergency_options_title = 2131428012;
        public static int icon = 2131428208;
        public static int no_activity_found_description_line1 = 2131428473;
        public static int no_activity_found_description_line2 = 2131428474;
        public static int no_activity_found_group = 2131428475;
        public static int no_activity_found_icon = 2131428476;
        public static int no_activity_found_title = 2131428477;
        public static int other_questions_title = 2131428510;
        public static int recycler_view = 2131428620;
        public static int report_incident_background = 2131428626;
        public static int report_incident_description = 2131428627;
        public static int report_incident_divider = 2131428628;
        public static int report_incident_group = 2131428629;
        public static int report_incident_image = 2131428630;
        public static int report_incident_title = 2131428631;
        public static int security_banner = 2131428782;
        public static int tabs = 2131428894;
        public static int time = 2131428942;
        public static int title = 2131428945;
        public static int toolbar = 2131428956;
        public static int view_pager = 2131429023;

        private id() {
        }
    }

    public static final class integer {
        public static int tip_types_column_count = 2131492947;

        private integer() {
        }
    }

    public static final class layout {
        public static int fragment_livesafe_emergency_options = 2131624102;
        public static int fragment_livesafe_parent = 2131624103;
        public static int fragment_report_incident = 2131624133;
        public static int fragment_reports = 2131624134;
        public static int fragment_take_action = 2131624157;
        public static int item_tip = 2131624224;
        public static int item_tip_type = 2131624225;

        private layout() {
        }
    }

    public static final class string {
        public static int OK = 2131951843;
        public static int accident = 2131952216;
        public static int after_you_submit = 2131952246;
        public static int call_or_message = 2131952497;
        public static int call_security_failure = 2131952498;
        public static int call_security_format = 2131952499;
        public static int call_security_operations_center = 2131952500;
        public static int calling = 2131952501;
        public static int contact_us = 2131952743;
        public static int default_server_base_url = 2131952788;
        public static int did_something_happen = 2131952799;
        public static int embrace_emergency_call_failure = 2131952814;
        public static int emergency_options = 2131952815;
        public static int emergency_options_call_911 = 2131952816;
        public static int emergency_options_calling = 2131952817;
        public static int emergency_options_denied_description = 2131952818;
        public static int emergency_options_number = 2131952819;
        public static int emergency_options_subtitle = 2131952820;
        public static int emergency_options_title = 2131952821;
        public static int it_will_be = 2131960914;
        public static int livesafe_not_found_organization = 2131960994;
        public static int livesafe_not_found_organization_title = 2131960995;
        public static int my_reports = 2131961351;
        public static int no_activity = 2131961384;
        public static int other = 2131961520;
        public static int other_questions = 2131961521;
        public static int permission_denied_title = 2131961587;
        public static int report_incident = 2131961738;
        public static int report_incident_title = 2131961739;
        public static int safety = 2131961796;
        public static int security_call_denied_description = 2131961882;
        public static int support_livesafe_have_questions = 2131962040;
        public static int suspicious_activity = 2131962048;
        public static int take_action = 2131962051;
        public static int vandalism = 2131962105;

        private string() {
        }
    }

    public static final class style {
        public static int ActionBarStyle = 2132017152;
        public static int DrawerArrowStyle = 2132017652;
        public static int ReportIncidentButton = 2132017736;
        public static int TabLayoutTextAppearance = 2132017813;
        public static int ToolBarStyle = 2132018158;
        public static int ToolBarTheme = 2132018160;
        public static int ToolBarTitleStyle = 2132018161;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] IncidentView = null;
        public static int IncidentView_iconUrl = 0;
        public static int IncidentView_title = 1;

        private styleable() {
        }

        static {
            int[] attrs = new int[]{2130969134, 2130969826};
            IncidentView = attrs;
        }
    }
}
