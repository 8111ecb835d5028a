/*
 * Declares a store of analytics events that inserts a nullable category with JSON properties and
 * returns an int, reads an event by index, deletes events by id and clears everything.
 */
package com.assaabloy.mobilekeys.api.analytics.store;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import com.assaabloy.mobilekeys.api.analytics.internal.events.AnalyticsEvent;

public interface EventQueue {

    void clear();

    void deleteEvents(@NotNull String[] eventIds);

    @NotNull
    AnalyticsEvent getEvent(int index);

    int insertEvent(@Nullable String category, @NotNull JSONObject properties);
}
