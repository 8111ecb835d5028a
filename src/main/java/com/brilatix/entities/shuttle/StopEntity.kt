/*
 * Carries one stop's identifiers, location, description, schedules and vehicles, all nullable, and
 * copies them into a data-layer Stop.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.Stop
import java.io.Serializable

data class StopEntity(
    val id: String?,
    val pathId: String?,
    val name: String?,
    val description: String?,
    val latitude: Double?,
    val longitude: Double?,
    val schedule: Any?,
    val customSchedule: List<CustomScheduleEntity>?,
    val vehicles: List<Any>?
) : Serializable {

    /**
     * Only customSchedule is converted element by element; schedule and vehicles are untyped and
     * pass through unchanged, and a null list stays null.
     */
    fun toDataEntity(): Stop = Stop(
        id = id,
        pathId = pathId,
        name = name,
        description = description,
        latitude = latitude,
        longitude = longitude,
        schedule = schedule,
        customSchedule = customSchedule?.map { it.toDataEntity() },
        vehicles = vehicles
    )

}
