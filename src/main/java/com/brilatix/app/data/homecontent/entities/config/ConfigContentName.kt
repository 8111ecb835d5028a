/*
 * Names the kinds of config entry, with @Json giving the JSON strings for two constants, and maps
 * each kind to ConfigContentNameEntity.
 */
package com.brilatix.app.data.homecontent.entities.config

import com.brilatix.entities.homecontent.ConfigContentNameEntity
import com.squareup.moshi.Json

enum class ConfigContentName(val contentName: String) {
    NONE("none"),
    @Json(name = "promoted-content") PROMOTED_CONTENT("promoted-content"),
    @Json(name = "content-categories") CONTENT_CATEGORIES("content-categories"),
    ;

    /**
     * NONE falls to the else branch.
     */
    fun toDomainEntity(): ConfigContentNameEntity = when (this) {
        PROMOTED_CONTENT -> ConfigContentNameEntity.PROMOTED_CONTENT
        CONTENT_CATEGORIES -> ConfigContentNameEntity.CONTENT_CATEGORIES
        else -> ConfigContentNameEntity.NONE
    }
}
