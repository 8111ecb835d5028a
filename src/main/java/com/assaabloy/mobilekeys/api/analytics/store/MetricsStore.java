/*
 * Declares per-session metrics state: a session id, long timer values keyed by category, and a
 * JSON property set that callers merge into. Timers are started, recorded with an explicit start
 * time, or removed.
 */
package com.assaabloy.mobilekeys.api.analytics.store;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Holds timers and properties
 */
public interface MetricsStore {

    @NotNull
    String getSessionId();

    @NotNull
    Map<String, Long> getTimers();

    @NotNull
    JSONObject getProperties();

    void mergeProperties(@NotNull JSONObject properties);

    void recordTimer(@NotNull String category, long startTime);

    void removeTimer(@NotNull String category);

    void startTimer(@NotNull String category);
}
