package com.brilatix.sso.gecko;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APP_BRAND = "SAMPLEBRAND";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.brilatix.sso.gecko";

  public static final String DEFAULT_SERVER_BASE_URL = "https://www.server.example";
}
