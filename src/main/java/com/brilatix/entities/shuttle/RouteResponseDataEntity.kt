/*
 * Wraps an optional route and converts it into data-layer RouteResponseData, keeping a null route
 * as null.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RouteResponseData
import java.io.Serializable

data class RouteResponseDataEntity(
    val route: RouteEntity?,
) : Serializable {

    fun toDataEntity(): RouteResponseData =
        RouteResponseData(route?.toDataEntity())
}
