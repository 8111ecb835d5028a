package com.brilatix.app.data.amenities.entities

import com.brilatix.app.data.homecontent.entities.Attachable
import com.brilatix.entities.amenities.AmenityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * When a key is absent the declared default applies, so a missing cta_url, cta_label or
 * attachable_type becomes an empty string and a missing attachable_id becomes 0, while an explicit
 * JSON null for these nullable fields yields null.
 */
@JsonClass(generateAdapter = true)
data class Amenity(
    @Json(name = "amenity_uuid")
    val uuid: String? = null,
    @Json(name = "amenity_name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "amenity_weight")
    val amenityWeight: Int? = null,
    @Json(name = "user_rating")
    val userRating: Int? = null,
    @Json(name = "cta_url")
    val ctaUrl: String? = "",
    @Json(name = "cta_label")
    val ctaLabel: String? = "",
    @Json(name = "attachable_type")
    val attachableType: String? = "",
    @Json(name = "attachable_id")
    val attachableId: Long? = 0,
    @Json(name = "attachable")
    val attachable: Attachable? = null,
    @Json(name = "image_alt_text")
    val imageAltText: String? = null
) : Serializable {

    /**
     * A null attachable stays null, and every other field passes through unchanged.
     */
    fun toDomainEntity(): AmenityEntity {
        return AmenityEntity(
            uuid = uuid,
            name = name,
            description = description,
            imageUrl = imageUrl,
            amenityWeight = amenityWeight,
            userRating = userRating,
            ctaUrl = ctaUrl,
            ctaLabel = ctaLabel,
            attachableType = attachableType,
            attachableId = attachableId,
            attachable = attachable?.toDomainEntity(),
            imageAltText = imageAltText
        )
    }
}
