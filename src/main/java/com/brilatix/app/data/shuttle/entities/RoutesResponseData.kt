/*
 * Holds the routes array of a response and maps each element to its domain entity.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RoutesResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RoutesResponseData(
    @Json(name = "routes")
    val routes: List<Route>? = null
) : Serializable {
    /**
     * Order is kept; a null list stays null, and an empty list maps to an empty list.
     */
    fun toDomainEntity(): RoutesResponseDataEntity {
        return RoutesResponseDataEntity(
            routes = this.routes?.map { it.toDomainEntity() }
        )
    }
}
