/*
 * Holds a response listing routes, whose payload sits under the JSON key data, and maps it to the
 * domain entity.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RoutesResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RoutesResponse(
    @Json(name = "data")
    val responseData: RoutesResponseData? = null
) : Serializable {
    /**
     * A null payload stays null.
     */
    fun toDomainEntity(): RoutesResponseEntity {
        return RoutesResponseEntity(
            responseData = this.responseData?.toDomainEntity()
        )
    }
}
