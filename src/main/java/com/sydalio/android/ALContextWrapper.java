package com.sydalio.android;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Context wrapper that applies ViewPump and initializes the SDK with the wrapped context.
 */
public class ALContextWrapper extends ContextWrapper {
    /**
     * ViewPump wraps the base so inflation passes through it, while the SDK is initialized with
     * the unwrapped base.
     */
    public ALContextWrapper(Context base) {
        super(ViewPumpContextWrapper.wrap(base));
        AppLog.debug("ALContextWrapper wrapped");

        // init the SDK with the context passed to the constructor
        ALInternal.getInstance().init(base);
    }
}
