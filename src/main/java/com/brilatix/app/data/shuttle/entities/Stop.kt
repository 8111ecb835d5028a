/*
 * Holds one shuttle stop as parsed from JSON and maps it to the StopEntity domain type.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.StopEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property defaults to null, so any key missing from the JSON leaves its property null.
 */
@JsonClass(generateAdapter = true)
data class Stop(
    @Json(name = "id") val id: String? = null,
    @Json(name = "path_id") val pathId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "schedule") val schedule: Any? = null,
    @Json(name = "custom_schedule") val customSchedule: List<CustomSchedule>? = null,
    @Json(name = "vehicles") val vehicles: List<Any>? = null
) : Serializable {

    fun toDomainEntity(): StopEntity = StopEntity(
        id = id,
        pathId = pathId,
        name = name,
        description = description,
        latitude = latitude,
        longitude = longitude,
        schedule = schedule,
        customSchedule = customSchedule?.map { it.toDomainEntity() },
        vehicles = vehicles
    )
}
