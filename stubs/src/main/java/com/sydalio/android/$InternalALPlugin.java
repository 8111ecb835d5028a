// Stand-in (stubs/): the public facade of the Sydalio translation SDK, which the tree lacks (only its internals are there).
// The plugin hooks the SDK's build plugin puts into the app: strings come from the app's own resources,
// the context is not wrapped and view creation is left to Android.
package com.sydalio.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class $InternalALPlugin {
    private $InternalALPlugin() {
    }

    public static String getStringNoDefaultValue(Context context, int id) {
        return context.getString(id);
    }

    public static String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    public static Context wrap(Context base) {
        return base;
    }

    public static View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
