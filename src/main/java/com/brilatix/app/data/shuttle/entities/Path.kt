package com.brilatix.app.data.shuttle.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.shuttle.PathEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class Path (
    @Json(name = "stops") val stops : List<Stop>? = null,
    @Json(name = "id") val id : String? = null,
    @Json(name = "name") val name : String? = null,
    @Json(name = "route_id") val routeId : String? = null,
    @Json(name = "active") val active : Boolean? = null,
    @Json(name = "schedule") val schedule : String? = null,
    @Json(name = "hide_details") val hideDetails : Boolean? = null,
    @Json(name = "custom_schedule") val customSchedule : Any? = null
) : Serializable {

    /**
     * A null stops list stays null rather than becoming empty. customSchedule is passed on as the
     * same untyped value, with no conversion.
     */
    fun toDomainEntity(): PathEntity {
        return PathEntity(
            stops = stops?.map { it.toDomainEntity() },
            id = id,
            name = name,
            routeId = routeId,
            active = active,
            schedule = schedule,
            hideDetails = hideDetails,
            customSchedule = customSchedule
        )
    }
}
