package com.norvevik.openpathcontroller;

public final class R {
  private R() {}

  public static final class color {
    public static int black=0x7f060042;

    public static int purple_200=0x7f06030b;

    public static int purple_500=0x7f06030c;

    public static int purple_700=0x7f06030d;

    public static int teal_200=0x7f060337;

    public static int teal_700=0x7f060338;

    public static int white=0x7f060344;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background=0x7f080183;

    public static int ic_launcher_foreground=0x7f080184;

    private drawable() {}
  }

  public static final class layout {
    public static int activity_main=0x7f0e001f;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f100001;

    public static int ic_launcher_round=0x7f100003;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name=0x7f130290;

    public static int no_error_message=0x7f132629;

    public static int notification_ble_service_action_stop_service=0x7f132635;

    public static int notification_channel_name_informative=0x7f132636;

    public static int proxy_support_email_chooser=0x7f132777;

    public static int proxy_support_no_email_clients=0x7f132779;

    public static int unlock_notification_title=0x7f1328f0;

    private string() {}
  }

  public static final class style {
    public static int Theme_MobileAccess=0x7f140385;

    private style() {}
  }
}
