/*
 * Carries a serializable amenity record with optional weight, rating, call-to-action and
 * attachment data, and maps it, nested attachable included, to the data-layer Amenity.
 */
package com.brilatix.entities.amenities

import com.brilatix.app.data.amenities.entities.Amenity
import com.brilatix.entities.homecontent.AttachableEntity
import java.io.Serializable

data class AmenityEntity(
        val uuid: String?,
        val name: String?,
        val description: String?,
        val imageUrl: String?,
        val amenityWeight: Int?,
        val userRating: Int?,
        val ctaUrl: String?,
        val ctaLabel: String?,
        val attachableType: String?,
        val attachableId: Long?,
        val attachable: AttachableEntity?,
        val imageAltText: String?) : Serializable {


    /**
     * Builds an amenity known only by its uuid, with the other eleven properties null. The null
     * count must track the primary constructor's parameter list.
     */
    constructor(uuid: String?) : this(uuid, null, null, null, null,
            null, null, null, null, null, null, null)

    /**
     * The nested attachable is converted by its own toDataEntity, and the safe call yields null
     * rather than failing when it is absent. The other fields go across positionally in
     * declaration order.
     */
    fun toDataEntity(): Amenity {
        return Amenity(
                uuid,
                name,
                description,
                imageUrl,
                amenityWeight,
                userRating,
                ctaUrl,
                ctaLabel,
                attachableType,
                attachableId,
                attachable?.toDataEntity(),
                imageAltText
        )
    }
}
