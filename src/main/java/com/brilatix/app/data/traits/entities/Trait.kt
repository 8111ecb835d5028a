package com.brilatix.app.data.traits.entities

import com.brilatix.entities.trait.TraitEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * uuid is the only required field. With the generated adapter, a missing key takes the Kotlin
 * default (empty string, false, 0, or null for the last four fields), while an explicit JSON null
 * gives null. The JSON key company_types is read into companyNames.
 */
@JsonClass(generateAdapter = true)
data class Trait (
    @Json(name = "uuid") val uuid: String,
    @Json(name = "type") val type: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "url") val url: String? = "",
    @Json(name = "icon") val icon: String? = "",
    @Json(name = "text") val text: String? = "",
    @Json(name = "_type") val _type: String? = "",
    @Json(name = "modal") val modal: Boolean? = false,
    @Json(name = "order") val order: Int? = 0,
    @Json(name = "route") val route: String? = "",
    @Json(name = "vertical") val vertical: String? = "",
    @Json(name = "max_version") val maxVersion: String? = "",
    @Json(name = "min_version") val minVersion: String? = "",
    @Json(name = "utility_name") val utilityName: String? = "",
    @Json(name = "app_instance_uuid") val appInstanceUuid: String? = null,
    @Json(name = "company_types") val companyNames: List<String>? = null,
    @Json(name = "available_tabs") val availableTabs: List<String>? = null,
    @Json(name = "header_title") val headerTitle: String? = null,
): Serializable {

    /**
     * Copies every field unchanged, nulls included, so defaults applied during parsing carry
     * through to the domain entity.
     */
    fun toDomainEntity() = TraitEntity(
        uuid = uuid,
        type = type,
        name = name,
        url = url,
        icon = icon,
        text = text,
        _type = _type,
        modal = modal,
        order = order,
        route = route,
        vertical = vertical,
        maxVersion = maxVersion,
        minVersion = minVersion,
        utilityName = utilityName,
        appInstanceUuid = appInstanceUuid,
        companyNames = companyNames,
        availableTabs = availableTabs,
        headerTitle = headerTitle
    )
}
