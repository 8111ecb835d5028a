/*
 * Holds a nullable list of route entities and converts it into data-layer routes.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RoutesResponseData
import java.io.Serializable

data class RoutesResponseDataEntity(
    val routes: List<RouteEntity>?
) : Serializable {

    /**
     * A null list stays null rather than becoming an empty list.
     */
    fun toDataEntity(): RoutesResponseData = RoutesResponseData(
        routes = routes?.map { it.toDataEntity() }
    )

}
