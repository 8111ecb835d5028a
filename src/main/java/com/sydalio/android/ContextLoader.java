/*
 * Bundles an ALInternal and a Context so that the level-1 not-initialized check can run later as a
 * Runnable, on whichever thread executes it.
 */
package com.sydalio.android;

import android.content.Context;

/**
 * Runs {@link ALInternal#showNotInitializedError} at level 1 for the given context.
 */
public class ContextLoader implements Runnable {

    public final Context context;
    public final ALInternal internal;

    public ContextLoader(ALInternal internal, Context context) {
        super();
        this.internal = internal;
        this.context = context;
    }

    @Override
    public void run() {
        this.internal.showNotInitializedError(1, context);
    }
}
