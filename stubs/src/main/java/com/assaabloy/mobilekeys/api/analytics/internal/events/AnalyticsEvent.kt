// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
package com.assaabloy.mobilekeys.api.analytics.internal.events

import org.json.JSONObject

data class AnalyticsEvent(val id: String, val category: String?, val properties: JSONObject)
