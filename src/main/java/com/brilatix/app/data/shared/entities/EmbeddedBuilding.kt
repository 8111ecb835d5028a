/*
 * Holds a building's identity, address, locale, currency, timezone and optional theme as mapped
 * from JSON by Moshi, and converts it into the domain EmbeddedBuildingEntity.
 */
package com.brilatix.app.data.shared.entities

import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.entities.shared.EmbeddedBuildingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Each String field defaults to an empty string when left out of a constructor call, while
 * buildingId and theme must always be passed.
 */
@JsonClass(generateAdapter = true)
data class EmbeddedBuilding(
    @Json(name = "id") var buildingId: Long,
    @Json(name = "uuid") var uuid: String? = "",
    @Json(name = "name") var name: String? = "",
    @Json(name = "locale") var locale: String? = "",
    @Json(name = "image_url") var imageUrl: String? = "",
    @Json(name = "currency_type") var currencyType: String? = "",
    @Json(name = "street_number") var streetNumber: String? = "",
    @Json(name = "route") var route: String? = "",
    @Json(name = "timezone") var timezone: String? = "",
    @Json(name = "__typename") var typename: String? = "",
    @Json(name = "theme") var theme: Theme?
) : Serializable {
    fun toDomainEntity(): EmbeddedBuildingEntity {
        return EmbeddedBuildingEntity(
            buildingId,
            uuid,
            name,
            locale,
            imageUrl,
            currencyType,
            streetNumber,
            route,
            timezone,
            typename,
            theme?.toDomainEntity()
        )
    }
}
