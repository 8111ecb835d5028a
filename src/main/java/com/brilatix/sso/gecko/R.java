package com.brilatix.sso.gecko;

public final class R {
  private R() {}

  public static final class id {
    public static int gecko_web_view_host = 2131428122;

    public static int toolbar = 2131428956;

    public static int web_view_toolbar_title = 2131429042;

    private id() {}
  }

  public static final class layout {
    public static int fragment_sso_gecko_web_view = 2131624151;

    private layout() {}
  }
}
