package com.brilatix;

/**
 * The app's build constants (a release build of the coretrust flavour), with the fields the code
 * reads. No real door-access SDK is in the build, so the SDK switches say false.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String FLAVOR = "coretrust";

  public static final String BASE_URL = "https://www.app.example";

  public static final String UTILITY_BUTTON_SHAPE = "Default";

  public static final String[] USING_SWIFT_CONNECT_REAL_SDK = {"false"};
}
