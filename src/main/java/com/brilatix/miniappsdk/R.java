package com.brilatix.miniappsdk;

public final class R {
  private R() {
  }

  public static final class color {
    public static int default_title_text_color = 2131099839;

    public static int payment_separator = 2131100412;

    private color() {
    }
  }

  public static final class dimen {
    public static int default_bar_shadow_height = 2131165404;

    public static int default_bottom_navigation_height = 2131165405;

    public static int default_center = 2131165411;

    public static int default_corners_radius = 2131165413;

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

    public static int payment_item_icon_size = 2131166073;

    public static int payment_item_vertical_padding = 2131166074;

    public static int text_size_10 = 2131166171;

    public static int text_size_12 = 2131166173;

    public static int text_size_14 = 2131166176;

    public static int text_size_16 = 2131166178;

    public static int text_size_17 = 2131166179;

    public static int text_size_18 = 2131166180;

    public static int text_size_20 = 2131166182;

    public static int text_size_32 = 2131166188;

    public static int text_size_39 = 2131166189;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_card_applepay = 2131231045;

    public static int ic_card_mastercard = 2131231048;

    public static int ic_card_visa = 2131231050;

    private drawable() {
    }
  }

  public static final class font {
    public static int roboto_regular = 2131296260;

    private font() {
    }
  }

  public static final class id {
    public static int card_payment_bottom_line = 2131427630;

    public static int card_payment_icon = 2131427631;

    public static int card_payment_method_info = 2131427632;

    public static int mobile_payment_bottom_line = 2131428375;

    public static int mobile_payment_icon = 2131428376;

    public static int mobile_payment_method_info = 2131428377;

    public static int payment_methods_list = 2131428540;

    public static int title = 2131428945;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_payment_method = 2131624128;

    public static int item_payment_method_card = 2131624205;

    public static int item_payment_method_mobile = 2131624206;

    private layout() {
    }
  }

  public static final class string {
    public static int apple = 2131952298;

    public static int apple_pay = 2131952299;

    public static int card_payment_method = 2131952514;

    public static int mastercard = 2131961109;

    public static int mobile_payment_method = 2131961309;

    public static int payments_card_last_four = 2131961584;

    public static int please_choose_payment_method = 2131961604;

    public static int visa = 2131962117;

    private string() {
    }
  }
}
