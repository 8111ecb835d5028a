package com.brilatix.app.data.buildings.entities

import com.brilatix.core.entities.building.BuildingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * With the generated adapter, a default applies only when the key is absent; an explicit null is
 * kept, because the types are nullable. For example, {"name": null} gives null, while a payload
 * with no "name" key gives "".
 */
@JsonClass(generateAdapter = true)
data class Building(
    @Json(name = "address") val address: String? = "",
    @Json(name = "allows_guest_signup") val allowsGuestSignUp: Boolean? = false,
    @Json(name = "asset_uuid") val assetUuid: String? = "",
    @Json(name = "currency_type") val currencyType: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "display_name") val displayName: String? = "",
    @Json(name = "hero_image_url") val heroImageUrl: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "locale") val locale: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "portfolio_company_uuid") val portfolioCompanyUuid: String? = "",
    @Json(name = "portfolio_uuid") val portfolioUuid: String? = "",
    @Json(name = "route") val route: String? = "",
    @Json(name = "secondary_content") val secondaryContent: SecondaryContent? = null,
    @Json(name = "street_number") val streetNumber: String? = "",
    @Json(name = "timezone") val timezone: String? = "",
    @Json(name = "url") val url: String? = "",
    @Json(name = "uuid") val uuid: String? = "",
) : Serializable {

    /**
     * Each field is copied unchanged, with no trimming or defaulting, so nulls and empty strings
     * reach the domain entity as they are.
     */
    fun toDomainEntity(): BuildingEntity {
        return BuildingEntity(
            address = address,
            allowsGuestSignUp = allowsGuestSignUp,
            assetUuid = assetUuid,
            currencyType = currencyType,
            description = description,
            displayName = displayName,
            heroImageUrl = heroImageUrl,
            imageUrl = imageUrl,
            locale = locale,
            name = name,
            portfolioCompanyUuid = portfolioCompanyUuid,
            portfolioUuid = portfolioUuid,
            route = route,
            secondaryContent = secondaryContent?.toDomainEntity(),
            streetNumber = streetNumber,
            timezone = timezone,
            url = url,
            uuid = uuid
        )
    }
}
