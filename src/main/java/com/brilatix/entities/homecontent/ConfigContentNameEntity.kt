/*
 * Enum of config content names that converts one way to the data-layer ConfigContentName.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.config.ConfigContentName

enum class ConfigContentNameEntity {
    NONE,
    PROMOTED_CONTENT,
    CONTENT_CATEGORIES;

    /**
     * NONE, and any constant without its own branch, maps to ConfigContentName.NONE through the
     * else branch.
     */
    fun toDataEntity(): ConfigContentName {
        return when (this) {
            PROMOTED_CONTENT -> ConfigContentName.PROMOTED_CONTENT
            CONTENT_CATEGORIES -> ConfigContentName.CONTENT_CATEGORIES
            else -> ConfigContentName.NONE
        }
    }
}
