// Stand-in for the Sydalio over-the-air localization SDK (not served): see the comment on the class.
package com.sydalio.android;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

/**
 * The plugin entry points the app's code calls in place of getString / getStringArray and in its
 * activities' attachBaseContext / onCreateView. Written from its callers: it serves the app's own
 * resources; over-the-air strings are not fetched.
 */
public final class $InternalALPlugin {

    private $InternalALPlugin() {
    }

    public static String getStringNoDefaultValue(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String getStringNoDefaultValue(Context context, int resId, Object... formatArgs) {
        return context.getResources().getString(resId, formatArgs);
    }

    public static String getStringNoDefaultValue(Resources resources, int resId) {
        return resources.getString(resId);
    }

    public static String getStringNoDefaultValue(Resources resources, int resId, Object... formatArgs) {
        return resources.getString(resId, formatArgs);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    public static String[] getStringArray(Resources resources, int resId) {
        return resources.getStringArray(resId);
    }

    public static Context wrap(Context base) {
        return base;
    }

    public static View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
