/*
 * Wraps an optional event post and converts it to the data-layer Event, keeping null as null.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Event

data class EventEntity(
    val data: EventPostEntity?
) : java.io.Serializable {
    fun toDataEntity(): Event {
        return Event(
            data = data?.toDataEntity()
        )
    }
}
