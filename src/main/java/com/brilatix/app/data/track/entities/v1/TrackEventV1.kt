/*
 * Holds a track event as read from JSON, with an optional type string and property map, and
 * converts it into the domain TrackEntityV1.
 */
package com.brilatix.app.data.track.entities.v1

import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.entities.track.TrackEntityV1
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TrackEventV1(
    @Json(name = "event_type")
    val eventType: String? = null,

    @Json(name = "properties")
    val properties: Map<String, Any?>? = null
) : Serializable {

    /**
     * Enum valueOf needs an exact constant name and throws IllegalArgumentException for any other
     * string. A null eventType stays null.
     */
    fun toDomainEntity() = TrackEntityV1(
        eventType = eventType?.let { TrackEventType.valueOf(it) },
        properties = properties
    )
}
