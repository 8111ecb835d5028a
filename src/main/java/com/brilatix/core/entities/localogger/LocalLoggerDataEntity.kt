/*
 * Holds one local log record, with an optional error and extra properties attached.
 */
package com.brilatix.core.entities.localogger

import com.brilatix.core.entities.track.TrackEventType
import java.io.Serializable
import java.util.Date

/**
 * time defaults to the moment of construction, and eventType defaults to MAC_EVENT only when the
 * primary constructor is used.
 */
data class LocalLoggerDataEntity(
    var sdkName: String,
    var message: String,
    var buildingUuid: String,
    var bleStatus: Boolean,
    var time: Date = Date(),
    var error: Throwable? = null,
    var properties: Map<String, Any?>? = null,
    val eventType: TrackEventType? = TrackEventType.MAC_EVENT,
) : Serializable {
    // Short form leaves the event type unset
    constructor(sdk: String, message: String) : this(sdk, message, "", false, Date(), null, null, null)
}
