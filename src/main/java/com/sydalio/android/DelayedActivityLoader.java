/*
 * A Runnable that reruns the not-initialized check one level higher, reading the current activity
 * from the ALInternal's deviceUtil when it runs rather than when it is built.
 */
package com.sydalio.android;

import android.app.Activity;

/**
 * Runs {@link ALInternal#showNotInitializedError} again with the current activity at the next level.
 */
public class DelayedActivityLoader implements Runnable {

    public final int level;
    public final ALInternal internal;

    public DelayedActivityLoader(ALInternal internal, int level) {
        super();
        this.internal = internal;
        this.level = level;
    }

    @Override
    public void run() {
        final ALDeviceUtil deviceUtil = this.internal.deviceUtil;
        // This is looked up inside run, so the check sees whichever activity is current at that
        // moment.
        final Activity currentActivity = deviceUtil.getCurrentActivity();

        // For example, a loader built with level 1 calls the check at level 2.
        this.internal.showNotInitializedError(this.level + 1, currentActivity);
    }
}
