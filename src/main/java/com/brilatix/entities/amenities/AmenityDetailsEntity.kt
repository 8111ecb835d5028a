/*
 * Holds the serializable amenity detail fields, every one nullable, and copies them into the
 * data-layer AmenityDetails through toDataEntity.
 */
package com.brilatix.entities.amenities

import com.brilatix.app.data.amenities.entities.AmenityDetails
import java.io.Serializable

data class AmenityDetailsEntity(
    val uuid: String?,
    val slug: String?,
    val name: String?,
    val name_uuid: String?,
    val description: String?,
    val description_uuid: String?,
    val html_description: String?,
    val image_url: String?,
    val image_url_uuid: String?,
    val icon_class: String?,
    val type: String?,
    val directions: String?,
    val imageAltText: String?,
    ) : Serializable {

    /**
     * Arguments are passed positionally in declaration order. They must line up with
     * AmenityDetails's parameter order, and because all thirteen are String?, a mismatch would
     * still compile. Nulls pass through unchanged.
     */
    fun toDataEntity(): AmenityDetails {
        return AmenityDetails(
            uuid,
            slug,
            name,
            name_uuid,
            description,
            description_uuid,
            html_description,
            image_url,
            image_url_uuid,
            icon_class,
            type,
            directions,
            imageAltText
        )
    }
}
