/*
 * Maps buildings between the domain Building model and the Room table public_buildings. A Building
 * becomes a row through the Building constructor, and a row becomes a Building again through
 * toDataEntity. The nested secondary content is not a column of this table and is held only in
 * memory as a SecondaryContentDb, so a row loaded from the table comes back without it.
 */
package com.brilatix.app.data.buildings.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.buildings.entities.Building

@Entity(
    tableName = "public_buildings",
)
/**
 * Every column is nullable except uuid, the primary key, which is not generated, so each building
 * needs its own uuid and two rows with the same uuid share one key. If a caller leaves a field
 * out, allowsGuestSignUp becomes false and most text columns become an empty string; address has
 * no default.
 */
class BuildingDb(
    @ColumnInfo(name = "address")
    val address: String?,
    @ColumnInfo(name = "allows_guest_signup")
    val allowsGuestSignUp: Boolean? = false,
    @ColumnInfo(name = "asset_uuid")
    val assetUuid: String? = "",
    @ColumnInfo(name = "currency_type")
    val currencyType: String? = "",
    @ColumnInfo(name = "description")
    val description: String? = "",
    @ColumnInfo(name = "display_name")
    val displayName: String? = "",
    @ColumnInfo(name = "hero_image_url")
    val heroImageUrl: String? = "",
    @ColumnInfo(name = "image_url")
    val imageUrl: String? = "",
    @ColumnInfo(name = "locale")
    val locale: String? = "",
    @ColumnInfo(name = "name")
    val name: String? = "",
    @ColumnInfo(name = "portfolio_company_uuid")
    val portfolioCompanyUuid: String? = "",
    @ColumnInfo(name = "portfolio_uuid")
    val portfolioUuid: String? = "",
    @ColumnInfo(name = "route")
    val route: String? = "",
    @Ignore
    val secondaryContent: SecondaryContentDb? = null,
    @ColumnInfo(name = "street_number")
    val streetNumber: String? = "",
    @ColumnInfo(name = "timezone")
    val timezone: String? = "",
    @ColumnInfo(name = "url")
    val url: String? = "",
    @ColumnInfo(name = "uuid")
    @PrimaryKey(autoGenerate = false)
    val uuid: String = ""
) {

    /**
     * Takes the same values as the primary constructor except secondaryContent, which it sets to
     * null. Its parameters are only the stored columns, so Room has a constructor it can fill from
     * a row.
     */
    constructor(
        address: String?,
        allowsGuestSignUp: Boolean?,
        assetUuid: String?,
        currencyType: String?,
        description: String?,
        displayName: String?,
        heroImageUrl: String?,
        imageUrl: String?,
        locale: String?,
        name: String?,
        portfolioCompanyUuid: String?,
        portfolioUuid: String?,
        route: String?,
        streetNumber: String?,
        timezone: String?,
        url: String?,
        uuid: String
    ) : this(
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
        secondaryContent = null,
        streetNumber = streetNumber,
        timezone = timezone,
        url = url,
        uuid = uuid
    )

    /**
     * Copies a domain Building field by field. A null building uuid becomes "0", so buildings
     * without a uuid all get the same primary key. Secondary content is wrapped without passing a
     * building uuid, so its key falls back to the default of the SecondaryContentDb constructor.
     */
    constructor(building: Building) : this(
        address = building.address,
        allowsGuestSignUp = building.allowsGuestSignUp,
        assetUuid = building.assetUuid,
        currencyType = building.currencyType,
        description = building.description,
        displayName = building.displayName,
        heroImageUrl = building.heroImageUrl,
        imageUrl = building.imageUrl,
        locale = building.locale,
        name = building.name,
        portfolioCompanyUuid = building.portfolioCompanyUuid,
        portfolioUuid = building.portfolioUuid,
        route = building.route.takeIf { building.secondaryContent != null } ?: building.route,
        secondaryContent = building.secondaryContent?.let { SecondaryContentDb(it) },
        streetNumber = building.streetNumber,
        timezone = building.timezone,
        url = building.url,
        uuid = building.uuid ?: "0"
    )

    /**
     * Secondary content is converted only when this object holds it, so a BuildingDb read through
     * Room gives a Building whose secondaryContent is null.
     */
    fun toDataEntity(): Building {
        return Building(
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
            secondaryContent = secondaryContent?.toDataEntity(),
            streetNumber = streetNumber,
            timezone = timezone,
            url = url,
            uuid = uuid,
        )
    }

}
