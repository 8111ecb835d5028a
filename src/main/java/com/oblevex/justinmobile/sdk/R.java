package com.oblevex.justinmobile.sdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static int aiddescription;
        public static int servicedesc;

        private string() {
        }

        static {
            aiddescription = 2131952248;
            servicedesc = 2131961929;
        }
    }
}
