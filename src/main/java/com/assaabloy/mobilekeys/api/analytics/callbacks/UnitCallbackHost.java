/*
 * Declares a host that callbacks returning Unit are posted to. Also nests a helper that posts a
 * null callback to a given host, and the helper rewrites a static counter before and after the
 * post.
 */
package com.assaabloy.mobilekeys.api.analytics.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Host that callbacks are posted to.
 */
public interface UnitCallbackHost {

    void post(@Nullable Function0<Unit> callback);

    final class CallbackInvoker {
        private static int state = 1;
        private static int seed;

        // Posts without a callback.
        public static void invokePost(UnitCallbackHost host) {
            state = (seed + 85) % 128;
            host.post(null);
            state = (seed + 123) % 128;
        }
    }
}
