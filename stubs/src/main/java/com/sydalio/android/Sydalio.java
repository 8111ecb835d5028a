// Stand-in (stubs/): the public facade of the Sydalio translation SDK, which the tree lacks (only its internals are there).
// No translation service can be had: the app's own Android string resources are the texts. init/update
// record the state and report back at once; setLanguage keeps the chosen override.
package com.sydalio.android;

import android.app.Activity;
import android.content.Context;

public final class Sydalio {
    public enum PluralRule { Zero, One, Two, Few, Many, Other }

    private static Context context;
    private static String language;
    private static boolean showIdMode;
    private static boolean screenShotMenuVisible;

    private Sydalio() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static void update(SydalioCallback callback) {
        if (callback != null) {
            callback.onLocalizeFinished(language != null);
        }
    }

    public static void updateLocaleSettings() {
    }

    public static void setLanguage(String languageCode) {
        setLanguage(languageCode, false);
    }

    public static void setLanguage(String languageCode, boolean update) {
        language = languageCode;
    }

    public static String getLanguage() {
        return language;
    }

    public static String sdkVersion() {
        return "stand-in";
    }

    public static void setShowIdModeEnabled(boolean enabled) {
        showIdMode = enabled;
    }

    /** Returns whether the screenshot menu was already showing before this call. */
    public static boolean setScreenShotMenuVisible(boolean visible) {
        boolean wasVisible = screenShotMenuVisible;
        screenShotMenuVisible = visible;
        return wasVisible;
    }

    public static void showDraftModeDialog(Activity activity) {
    }
}
