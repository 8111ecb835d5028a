package com.brilatix.app.data.shuttle.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.shuttle.RouteEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields default to null, so missing keys are tolerated; status stays a raw Int.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class Route(
    @Json(name = "paths") val paths : List<Path>? = null,
    @Json(name = "id") val id : String? = null,
    @Json(name = "name") val name : String? = null,
    @Json(name = "description") val description : String? = null,
    @Json(name = "status") val status : Int? = null
) : Serializable {

    fun toDomainEntity(): com.brilatix.entities.shuttle.RouteEntity {
        return RouteEntity(
            paths = paths?.map { it.toDomainEntity() },
            id = id,
            name = name,
            description = description,
            status = status
        )
    }
}
