/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.norvevik.mobileaccesscore;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.norvevik.mobileaccesscore";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final boolean SDK_FIREBASE_LOGS_ENABLED = false;
  // Field from default config.
  public static final boolean TELMETIA_ENABLED = false;
}
