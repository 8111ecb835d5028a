/*
 * Holds a route with its paths and converts the whole tree into the data-layer Route.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.Route
import java.io.Serializable

data class RouteEntity(
    val paths: List<PathEntity>?,
    val id: String?,
    val name: String?,
    val description: String?,
    val status: Int?
) : Serializable {

    /**
     * Each path is converted in order, so an empty list gives an empty list and null stays null;
     * the other fields are copied unchanged.
     */
    fun toDataEntity(): Route =
        Route(
            paths = paths?.map { it.toDataEntity() },
            id = id,
            name = name,
            description = description,
            status = status
        )
}
