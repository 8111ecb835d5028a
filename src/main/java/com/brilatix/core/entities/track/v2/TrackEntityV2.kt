/*
 * Pairs a type and an event type with properties; unlike the property classes, none of its fields
 * has a default, so all three must be given.
 */
package com.brilatix.core.entities.track.v2

import java.io.Serializable

data class TrackEntityV2(
    val type: TrackTypeEntityV2,
    val eventType: TrackEventTypeEntityV2,
    val properties: TrackEntityPropertiesV2
) : Serializable
