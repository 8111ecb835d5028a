/*
 * Holds the home-content config read from JSON and converts it to HomeContentConfigEntity; absent
 * keys default to an empty header and empty lists.
 */
package com.brilatix.app.data.homecontent.entities.config

import com.brilatix.entities.homecontent.config.HomeContentConfigEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomeContentConfig(
    @Json(name = "header") val header: String? = "",
    @Json(name = "utility-buttons") val utilityButtons: List<Any>? = emptyList(),
    @Json(name = "content") val content: List<ConfigContent>? = emptyList(),
) : Serializable {
    /**
     * utilityButtons passes through unchanged, content is converted entry by entry, and a null
     * list stays null.
     */
    fun toDomainEntity() = HomeContentConfigEntity(
        header = header,
        utilityButtons = utilityButtons,
        content = content?.map { it.toDomainEntity() }
    )
}
