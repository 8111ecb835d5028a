/*
 * Holds a track event's type and properties, and converts them into the data-layer TrackEventV1
 * record.
 */
package com.brilatix.entities.track

import com.brilatix.app.data.track.entities.v1.TrackEventV1
import com.brilatix.core.entities.track.TrackEventType
import java.io.Serializable

data class TrackEntityV1(
    val eventType: TrackEventType?,
    var properties: Map<String, Any?>?,
) : Serializable {
    /**
     * A null eventType gives a null eventType in the result, and otherwise its displayName.
     */
    fun toDataEntity() = TrackEventV1(
        eventType = eventType?.displayName,
        properties = properties
    )
}
