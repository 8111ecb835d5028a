/*
 * Moshi model for one sanitized tag from the API. It is converted to SanitizedTagEntity with its
 * fields passed unchanged.
 */
package com.brilatix.app.data.richtext.entities

import com.brilatix.entities.richtext.SanitizedTagEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SanitizedTag(
    @Json(name = "uuid") val uuid: String? = String(),
    @Json(name = "tag") val tag: String? = String()
) : Serializable {
    /**
     * Null values pass through, so an explicit JSON null reaches the entity as null. Only an
     * absent field gets the empty-string default.
     */
    fun toDomainEntity(): SanitizedTagEntity {
        return SanitizedTagEntity(uuid, tag)
    }
}
