/*
 * Holds a single-route response whose payload sits under the JSON key data, and maps it to the
 * domain entity.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RouteResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RouteResponse(
    @Json(name = "data")
    val responseData: RouteResponseData? = null
) : Serializable {
    /**
     * A null payload stays null.
     */
    fun toDomainEntity(): RouteResponseEntity {
        return RouteResponseEntity(
            responseData = this.responseData?.toDomainEntity()
        )
    }
}
