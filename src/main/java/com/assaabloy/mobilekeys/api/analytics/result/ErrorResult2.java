/*
 * Holds an immutable integer result code with an optional message. A shared static companion is
 * built through the public byte-argument constructor, which only delegates to the private
 * no-argument one and ignores the byte.
 */
package com.assaabloy.mobilekeys.api.analytics.result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Result code with an optional message
 */
public final class ErrorResult2 {

    @NotNull
    public static final Companion companion = new Companion((byte) 0);
    public final int code;
    @Nullable
    public final String message;

    public ErrorResult2(int resultCode, @Nullable String resultMessage) {
        this.code = resultCode;
        this.message = resultMessage;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
