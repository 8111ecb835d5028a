package com.evradex.saltocontroller;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131099714;

    public static int purple_200 = 2131100427;

    public static int purple_500 = 2131100428;

    public static int purple_700 = 2131100429;

    public static int teal_200 = 2131100471;

    public static int teal_700 = 2131100472;

    public static int white = 2131100484;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131231107;

    public static int ic_launcher_foreground = 2131231108;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755009;

    public static int ic_launcher_round = 2131755011;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131952272;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_MobileAccess = 2132018053;

    private style() {
    }
  }
}
