// Stand-in (stubs/): the Origo SDK's statistics event holder, which the tree lacks; only the member the
// SDK's EventClock calls: the event's data, filled by the SDK in memory.
package com.selbevia.origo.statistics

object StatisticsMelEvent {
    @JvmField val eventData: MutableMap<String, Any?> = HashMap()
}
