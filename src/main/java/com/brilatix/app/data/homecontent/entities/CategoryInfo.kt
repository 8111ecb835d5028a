/*
 * Holds one category record as Moshi parses it from JSON, and converts it into the domain
 * CategoryInfoEntity. Every field is nullable, so missing or null values pass through to the
 * domain model unchanged. The conversion also tags the result as coming from the backend.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.HomeContentSourceTypeEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi uses a generated adapter. A default applies only when its key is absent from the JSON.
 * uuid has no default, so a missing uuid becomes null.
 */
@JsonClass(generateAdapter = true)
data class CategoryInfo(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "active") val active: Boolean? = false,
    @Json(name = "type") val type: String? = "",
    @Json(name = "title") val title: String? = "",
    @Json(name = "subtitle") val subTitle: String? = "",
    @Json(name = "description_title") val descriptionTitle: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "image_alt_text") val imageAltText: String? = "",
    @Json(name = "start_at") val startAt: String? = "",
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = false,
    @Json(name = "message") val message: String? = "",
) : Serializable {


    /**
     * Converts the [CategoryInfo] into [CategoryInfoEntity] domain model.
     */
    fun toDomainEntity(): CategoryInfoEntity {
        // The leading arguments are positional and must follow the entity constructor's parameter
        // order. The source type is always BACKEND.
        return CategoryInfoEntity(
            uuid,
            active,
            type,
            title,
            subTitle,
            descriptionTitle,
            imageUrl,
            imageAltText,
            rsvpEnabled,
            message,
            startAt = startAt,
            sourceTypeEntity = HomeContentSourceTypeEntity.BACKEND,
        )
    }
}
