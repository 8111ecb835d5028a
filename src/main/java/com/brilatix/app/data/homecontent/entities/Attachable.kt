/*
 * Holds one linked item as Moshi reads it from JSON, with each snake_case key mapped to a
 * camelCase property, and copies it into the domain AttachableEntity. The @JsonClass flag makes
 * Moshi use a dedicated adapter for this class instead of reflection. Serializable lets the whole
 * object be passed where Java serialization is used.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.AttachableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The content an amenity or article links to. Every key may be absent and then reads as null.
 */
@JsonClass(generateAdapter = true)
data class Attachable(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "start_at") val startAt: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "duration") val duration: Long? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "end_at") val endAt: String? = null,
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "description_title") val descriptionTitle: String? = null
) : Serializable {

    /**
     * Copies all 14 properties across by name with no conversion, so a key missing from the JSON
     * stays null in the domain entity too, and startAt and endAt pass through as unparsed strings.
     */
    fun toDomainEntity() = AttachableEntity(
        uuid = uuid,
        title = title,
        name = name,
        imageUrl = imageUrl,
        startAt = startAt,
        type = type,
        description = description,
        duration = duration,
        subtitle = subtitle,
        price = price,
        endAt = endAt,
        rsvpEnabled = rsvpEnabled,
        status = status,
        descriptionTitle = descriptionTitle,
    )
}
