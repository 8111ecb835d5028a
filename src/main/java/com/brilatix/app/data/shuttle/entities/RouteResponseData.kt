/*
 * Wraps the single route of a response, read from the route key, and maps it to the domain layer.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RouteResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RouteResponseData(
    @Json(name = "route")
    val route: Route? = null
) : Serializable {
    /**
     * A missing route maps to null.
     */
    fun toDomainEntity(): RouteResponseDataEntity {
        return RouteResponseDataEntity(
            route = this.route?.toDomainEntity()
        )
    }
}
