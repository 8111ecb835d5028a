/* Stand-in for TrueTime (com.instacart truetime-android is not served by the registry): no NTP server is asked; initialize() fails, so callers fall back to the device clock. */
package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Date;

public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();

    public static TrueTime build() {
        return INSTANCE;
    }

    public TrueTime withServerResponseDelayMax(int millis) {
        return this;
    }

    public void initialize() throws IOException {
        throw new IOException("no time server in this build");
    }

    public static Date now() {
        return new Date();
    }
}
