package com.ixtarex.stidcontroller;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black;
        public static int purple_200;
        public static int purple_500;
        public static int purple_700;
        public static int teal_200;
        public static int teal_700;
        public static int white;

        private color() {
        }

        static {
            black = 2131099714;
            purple_200 = 2131100427;
            purple_500 = 2131100428;
            purple_700 = 2131100429;
            teal_200 = 2131100471;
            teal_700 = 2131100472;
            white = 2131100484;
        }
    }

    public static final class drawable {
        public static int ic_launcher_background;
        public static int ic_launcher_foreground;

        private drawable() {
        }

        static {
            ic_launcher_background = 2131231107;
            ic_launcher_foreground = 2131231108;
        }
    }

    public static final class id {
        public static int welcome_message;

        private id() {
        }

        static {
            welcome_message = 2131429043;
        }
    }

    public static final class layout {
        public static int activity_main;

        private layout() {
        }

        static {
            activity_main = 2131623967;
        }
    }

    public static final class mipmap {
        public static int ic_launcher;
        public static int ic_launcher_round;

        private mipmap() {
        }

        static {
            ic_launcher = 2131755009;
            ic_launcher_round = 2131755011;
        }
    }

    public static final class string {
        public static int app_name;
        public static int welcome_stid;

        private string() {
        }

        static {
            app_name = 2131952272;
            welcome_stid = 2131962122;
        }
    }

    public static final class style {
        public static int Theme_MobileAccess;

        private style() {
        }

        static {
            Theme_MobileAccess = 2132018053;
        }
    }
}
