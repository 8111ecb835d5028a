/*
 * Forwards each analytics event to an event sender, always aimed at the analytics endpoint, and
 * returns the sender's error result to the caller unchanged.
 */
package com.assaabloy.mobilekeys.api.analytics.requests

import com.assaabloy.mobilekeys.api.analytics.result.Endpoints
import com.assaabloy.mobilekeys.api.analytics.result.ErrorResult2
import com.assaabloy.mobilekeys.api.analytics.result.EventSender

public class AnalyticsTracker : RequestSender {
    private var sender: EventSender = EventSender('\u0000')

    public override fun send(category: String, action: String, dimensions: Map<String, String>): ErrorResult2 {
        return sender.send(category, action, Endpoints.ANALYTICS.value, dimensions)
    }
}
