/*
 * Top-level route response; converting it converts the nested data, then the route, its paths and
 * their stops in turn.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RouteResponse
import java.io.Serializable

data class RouteResponseEntity(
    val responseData: RouteResponseDataEntity?
) : Serializable {

    fun toDataEntity(): RouteResponse =
        RouteResponse(responseData?.toDataEntity())
}
