/*
 * Holds five nullable header settings read from JSON under snake_case keys and copies them
 * unchanged into the domain DefaultHeaderEntity. Every property defaults to null, so a key that is
 * absent from the JSON leaves its value null.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.DefaultHeaderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultHeader(
    @Json(name = "show_on_load") val showOnLoad: Boolean? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "action_url") val actionUrl: String? = null,
    @Json(name = "work_mode") val workMode: String? = null
) {
    fun toDomainEntity(): DefaultHeaderEntity {
        return DefaultHeaderEntity(
            showOnLoad = showOnLoad,
            title = title,
            icon = icon,
            actionUrl = actionUrl,
            workMode = workMode
        )
    }
}
