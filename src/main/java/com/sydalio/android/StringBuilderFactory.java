/*
 * Creates a StringBuilder that starts out holding the given string.
 */
package com.sydalio.android;

public final class StringBuilderFactory {

    public static StringBuilder create(String str) {
        return new StringBuilder(str);
    }
}
