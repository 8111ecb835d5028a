/*
 * Holds a white-label configuration as read from JSON, with every field nullable, and converts it
 * to the domain WhitelabelConfigEntity. Each property is bound to its snake_case JSON key through
 * @Json.
 */
package com.brilatix.app.data.auth.entities

import com.brilatix.entities.whitelabel.WhitelabelConfigEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WhitelabelConfig(
    @Json(name = "brand") val brand: String?,
    @Json(name = "brand_identifier") val brandIdentifier: String?,
    @Json(name = "id") val id: Long?,
    @Json(name = "public") val `public`: Boolean?,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "whitelabel_config_uuid") val whitelabelConfigUuid: String?
) : Serializable {

    /**
     * Replaces each missing value with a fixed default: null strings become empty, a null id
     * becomes Long.MIN_VALUE and a null public flag becomes false, so no argument passed to the
     * entity is null.
     */
    fun toDomainEntity(): WhitelabelConfigEntity {
        return WhitelabelConfigEntity(
            brand.orEmpty(),
            brandIdentifier.orEmpty(),
            id ?: Long.MIN_VALUE,
            `public` ?: false,
            uuid.orEmpty(),
            whitelabelConfigUuid.orEmpty()
        )
    }
}
