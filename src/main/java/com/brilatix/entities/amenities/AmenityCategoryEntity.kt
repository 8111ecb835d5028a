/*
 * Wraps amenity category fields as a Serializable object and converts it, nested amenities
 * included, into the data-layer AmenityCategory; a null amenities list stays null.
 */
package com.brilatix.entities.amenities

import com.brilatix.app.data.amenities.entities.AmenityCategory
import java.io.Serializable

data class AmenityCategoryEntity(
    val uuid: String?,
    val name: String?,
    val categoryWeight: Int?,
    val typename: String?,
    val amenities: List<AmenityEntity>?,
) : Serializable {
    fun toDataEntity(): AmenityCategory =
        AmenityCategory(
            uuid,
            name,
            categoryWeight,
            typename,
            amenities?.map {
                it.toDataEntity()
            }
        )
}
