/*
 * Holds the app name and optional header and footer settings read from snake_case JSON keys, and
 * maps them into ConfigDataEntity.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.ConfigDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigData(
    @Json(name = "app_name") val appName: String? = null,
    @Json(name = "default_header") val defaultHeader: DefaultHeader? = null,
    @Json(name = "default_footer") val defaultFooter: DefaultFooter? = null
) {
    /**
     * A null header or footer stays null in the entity instead of being converted.
     */
    fun toDomainEntity() = ConfigDataEntity(
        appName = appName,
        defaultHeader = defaultHeader?.toDomainEntity(),
        defaultFooter = defaultFooter?.toDomainEntity()
    )
}
