/*
 * Lazily creates one shared ApiLoggerFactory and returns it on each call; mixCounter is rewritten
 * on every call, and the returned value depends only on the factory field.
 */
package com.selbevia.origo.logger;

import androidx.fragment.app.Fragment$$ExternalSyntheticOutline0;

import com.selbevia.origo.api.logger.ApiLoggerFactory;

import org.slf4j.ILoggerFactory;

public class OrigoLogger {

    private static int mixCounter = 1;

    private static ILoggerFactory loggerFactory;

    private static int mixSeed;

    private OrigoLogger() {
    }

    // Returns the shared logger factory, creating it on first use.
    public static ILoggerFactory getLoggerFactory() {
        int i = mixSeed;
        // 2(a|b) - (a^b) equals a + b, so this is (mixSeed + 63) % 128.
        mixCounter = (((i | 63) << 1) - (i ^ 63)) % 128;
        if (loggerFactory == null) {
            loggerFactory = new ApiLoggerFactory();
            int seed = mixSeed;
            mixCounter = Fragment$$ExternalSyntheticOutline0.m$1((seed | 98) << 1, seed ^ 98, 1, 128);
        }
        ILoggerFactory iLoggerFactory = loggerFactory;
        int i2 = mixSeed;
        int shifted = (i2 | 115) << 1;
        int negated = -(((~i2) & 115) | (i2 & (-116)));
        // Again a sum in disguise: shifted is 230 and negated is -115, giving 115 when mixSeed is
        // 0. mixSeed is never written in this class, so it stays 0.
        int sum = (shifted ^ negated) + ((negated & shifted) << 1);
        mixCounter = sum % 128;
        // With sum at 115 the test is odd and the factory is returned; an even sum would throw
        // NullPointerException.
        if (sum % 2 == 0) {
            throw null;
        }
        return iLoggerFactory;
    }
}
