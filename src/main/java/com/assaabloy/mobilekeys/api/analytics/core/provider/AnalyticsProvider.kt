/*
 * Hands out one lazily created analytics tracker, exposed only through the request sender type.
 */
package com.assaabloy.mobilekeys.api.analytics.core.provider

import com.assaabloy.mobilekeys.api.analytics.requests.AnalyticsTracker
import com.assaabloy.mobilekeys.api.analytics.requests.RequestSender

public object AnalyticsProvider {
    private val trackerLazy = lazy { AnalyticsTracker() }

    @JvmStatic
    public fun getTracker(): RequestSender {
        return trackerLazy.value
    }
}
