// Stand-in (stubs/): part of the ASSA ABLOY Mobile Keys SDK that the tree lacks, with only the members its files call.
// The SDK's analytics service can't be had: events are kept in memory (newest last) and reported as sent.
package com.assaabloy.mobilekeys.api.analytics.result

class EventSender(@Suppress("UNUSED_PARAMETER") marker: Char) {
    data class Event(val category: String, val action: String, val endpoint: String, val dimensions: Map<String, String>)

    val sent: MutableList<Event> = mutableListOf()

    fun send(category: String, action: String, endpoint: String, dimensions: Map<String, String>): ErrorResult2 {
        sent.add(Event(category, action, endpoint, dimensions))
        return ErrorResult2(0, null)
    }
}
