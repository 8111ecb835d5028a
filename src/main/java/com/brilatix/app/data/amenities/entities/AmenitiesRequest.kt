/*
 * Holds the building identifier plus limit and offset paging values for an amenities request.
 */
package com.brilatix.app.data.amenities.entities

data class AmenitiesRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int
)
