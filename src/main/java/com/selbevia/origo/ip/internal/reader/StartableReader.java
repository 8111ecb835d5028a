/*
 * Declares one query: whether a reader has already been started.
 */
package com.selbevia.origo.ip.internal.reader;

public interface StartableReader {
    boolean hasStarted();
}
