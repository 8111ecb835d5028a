/*
 * Holds the options of a navigation command, read from the JSON keys uuid, building_uuid, url and
 * title, carried as Parcelable or Serializable, and copied field for field into the core options
 * entity.
 */
package com.brilatix.app.data.navigation.entities

import android.os.Parcelable
import com.brilatix.core.entities.navigation.NavigationOptionsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NavigationOptions(
    @Json(name = "uuid") val uuid: String? = null,
    // Building Uuid
    @Json(name = "building_uuid") val buildingUuid: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(ignore = true) val queryParams: Map<String, String>? = null
) : Serializable, Parcelable {

    /**
     * Moshi skips queryParams, so it stays null after parsing and reaches the entity only when an
     * instance is built in code.
     */
    fun toDomainEntity() = NavigationOptionsEntity(
        uuid = uuid,
        buildingUuid = buildingUuid,
        url = url,
        title = title,
        queryParams = queryParams,
    )
}
