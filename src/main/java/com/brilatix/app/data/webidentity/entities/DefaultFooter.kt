/*
 * Carries a nullable show_on_load flag from JSON and copies it unchanged into DefaultFooterEntity;
 * a missing flag stays null.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.DefaultFooterEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultFooter(
    @Json(name = "show_on_load") val showOnLoad: Boolean? = null
) {
    fun toDomainEntity() = DefaultFooterEntity(showOnLoad = showOnLoad)
}
