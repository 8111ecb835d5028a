/*
 * Holds one path of a route, with its stops, flags and schedule fields, and converts it into the
 * data-layer Path.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.Path
import java.io.Serializable

data class PathEntity(
    val stops: List<StopEntity>?,
    val id: String?,
    val name: String?,
    val routeId: String?,
    val active: Boolean?,
    val schedule: String?,
    val hideDetails: Boolean?,
    val customSchedule: Any?,
) : Serializable {

    /**
     * Stops are converted one by one in list order and a null stop list stays null; customSchedule
     * is typed Any? and is passed along as-is, not converted.
     */
    fun toDataEntity(): Path =
        Path(
            stops = stops?.map { it.toDataEntity() },
            id = id,
            name = name,
            routeId = routeId,
            active = active,
            schedule = schedule,
            hideDetails = hideDetails,
            customSchedule = customSchedule
        )
}
