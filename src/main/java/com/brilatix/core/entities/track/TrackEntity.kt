package com.brilatix.core.entities.track

import java.io.Serializable

/**
 * Entity for Track event
 * eventType The event
 */
data class TrackEntity(val eventType: TrackEventType?, var properties: Map<String, Any>?) : Serializable
