// Stand-in for the Sydalio over-the-air localization SDK (not served): see the comment on the class.
package com.sydalio.android;

import android.app.Activity;
import android.content.Context;

/**
 * The SDK's public face as the app calls it: start, language choice, update, draft-mode menu.
 * Written from its callers: strings come from the app's own resources, so an update has nothing to
 * fetch and reports done at once; the draft-mode screenshot menu is never shown.
 */
public final class Sydalio {

    /** Called when an update of the strings ends. */
    public interface UpdateCallback {
        void onUpdateFinished();
    }

    private Sydalio() {
    }

    public static void init(Context context) {
    }

    public static void setLanguage(String languageCode, boolean update) {
    }

    public static void setShowIdModeEnabled(boolean enabled) {
    }

    public static void update(UpdateCallback callback) {
        if (callback != null) {
            callback.onUpdateFinished();
        }
    }

    public static boolean setScreenShotMenuVisible(boolean visible) {
        return false;
    }

    public static void showDraftModeDialog(Activity activity) {
    }
}
