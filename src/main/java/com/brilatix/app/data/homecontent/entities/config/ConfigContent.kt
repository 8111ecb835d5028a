/*
 * Holds one home-content config entry read from JSON and converts it to ConfigContentEntity;
 * absent keys take the defaults NONE or an empty string.
 */
package com.brilatix.app.data.homecontent.entities.config

import com.brilatix.entities.homecontent.config.ConfigContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ConfigContent(
    @Json(name = "name") val name: ConfigContentName? = ConfigContentName.NONE,
    @Json(name = "endpoint") val endpoint: String? = "",
    @Json(name = "categories") val categories: String? = "",
    @Json(name = "content") val content: String? = "",
) : Serializable {
    /**
     * A null name stays null here rather than mapping to NONE.
     */
    fun toDomainEntity() = ConfigContentEntity(
        name = name?.toDomainEntity(),
        endpoint = endpoint,
        categories = categories,
        content = content,
    )
}
