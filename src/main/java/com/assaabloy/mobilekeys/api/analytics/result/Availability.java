/*
 * Declares a single query that reports whether something is currently available.
 */
package com.assaabloy.mobilekeys.api.analytics.result;

public interface Availability {

    public boolean isAvailable();
}
