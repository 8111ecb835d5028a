package com.brilatix.listui;

public final class R {
  private R() { }

  public static final class dimen {
    public static int text_size_17 = 2131166179;

    public static int text_size_18 = 2131166180;

    public static int text_size_24 = 2131166184;

    public static int text_size_28 = 2131166186;

    public static int text_size_32 = 2131166188;

    private dimen() { }
  }

  public static final class drawable {
    public static int bg_key_active = 2131230879;

    public static int en_gb_view_in_wallet_add_wallet_badge = 2131230984;

    public static int en_gb_view_in_wallet_wallet_button = 2131230985;

    public static int hqo_card_with_logo = 2131230997;

    public static int hqo_logo_white_1 = 2131230998;

    public static int ic_access_card_key = 2131230999;

    public static int ic_bottom_alert_view_bluetooth = 2131231017;

    public static int ic_bottom_alert_view_connection = 2131231018;

    public static int ic_bottom_alert_view_error = 2131231019;

    public static int ic_bottom_alert_view_key = 2131231020;

    public static int ic_bottom_alert_view_location = 2131231021;

    public static int ic_close_dark_grey = 2131231065;

    public static int ic_hqo_logo = 2131231102;

    public static int ic_info_24 = 2131231104;

    public static int ic_key = 2131231105;

    public static int ic_navigation_back = 2131231123;

    public static int ic_navigation_close = 2131231124;

    public static int key_card = 2131231184;

    public static int lock = 2131231189;

    public static int phonelink_ring = 2131231236;

    public static int range = 2131231240;

    private drawable() { }
  }

  public static final class raw {
    public static int anim_key_complete_wkey = 2131886080;

    public static int anim_key_complete_wkey_small = 2131886081;

    public static int anim_key_inactive_small = 2131886082;

    public static int anim_key_loading_no_dots = 2131886083;

    public static int anim_key_loading_no_dots_small = 2131886084;

    public static int anim_key_normal_fade_small = 2131886085;

    public static int anim_key_normal_small = 2131886086;

    public static int anim_key_skeleton_small = 2131886087;

    private raw() { }
  }

  public static final class string {
    public static int bg_active_key = 2131952450;

    public static int key_icon = 2131960929;

    public static int toolbar_back_button = 2131962085;

    public static int toolbar_close_button = 2131962086;

    private string() { }
  }
}
