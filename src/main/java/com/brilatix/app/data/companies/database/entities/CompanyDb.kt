/*
 * Maps the domain Company to one row of the company table and back. The secondary constructor
 * turns a Company into a row before insertCompany stores it, and toDataEntity rebuilds a Company
 * from a row returned by getCompanyByUuid. Every column is copied one to one, with no parsing, so
 * latitude and longitude stay text.
 */
package com.brilatix.app.data.companies.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.companies.entities.Company

/**
 * uuid is the primary key and is never generated, so callers supply it; other columns accept null,
 * and their "" or false defaults apply only when a Kotlin call leaves them out, not to rows Room
 * reads back.
 */
@Entity(tableName = "company")
class CompanyDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "name")
    val name: String? = "",
    @ColumnInfo(name = "address1")
    val address1: String? = "",
    @ColumnInfo(name = "city")
    val city: String? = "",
    @ColumnInfo(name = "state")
    val state: String? = "",
    @ColumnInfo(name = "zipcode")
    val zipcode: String? = "",
    @ColumnInfo(name = "latitude")
    val latitude: String? = "",
    @ColumnInfo(name = "longitude")
    val longitude: String? = "",
    @ColumnInfo(name = "tagline")
    val tagline: String? = "",
    @ColumnInfo(name = "url")
    val url: String? = "",
    @ColumnInfo(name = "menu_link")
    val menuLink: String? = "",
    @ColumnInfo(name = "hero_image_url")
    val heroImageUrl: String? = "",
    @ColumnInfo(name = "logo_url")
    val logoUrl: String? = "",
    @ColumnInfo(name = "description")
    val description: String? = "",
    @ColumnInfo(name = "directions")
    val directions: String? = "",
    @ColumnInfo(name = "starting_time")
    val startingTime: String? = "",
    @ColumnInfo(name = "ending_time")
    val endingTime: String? = "",
    @ColumnInfo(name = "twitter_handle")
    val twitterHandle: String? = "",
    @ColumnInfo(name = "facebook_handle")
    val facebookHandle: String? = "",
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String? = "",
    @ColumnInfo(name = "is_vendor")
    val isVendor: Boolean? = false,
    @ColumnInfo(name = "is_ordering_enabled")
    val isOrderingEnabled: Boolean? = false,
    @ColumnInfo(name = "type")
    val type: String? = "",
) {
    // A null Company uuid becomes "", because the key column cannot hold null; every other field,
    // null included, is copied unchanged.
    constructor(company: Company) : this(
        uuid = company.uuid ?: "",
        name = company.name,
        address1 = company.address1,
        city = company.city,
        state = company.state,
        zipcode = company.zipcode,
        latitude = company.latitude,
        longitude = company.longitude,
        tagline = company.tagline,
        url = company.url,
        menuLink = company.menuLink,
        heroImageUrl = company.heroImageUrl,
        logoUrl = company.logoUrl,
        description = company.description,
        directions = company.directions,
        startingTime = company.startingTime,
        endingTime = company.endingTime,
        twitterHandle = company.twitterHandle,
        facebookHandle = company.facebookHandle,
        phoneNumber = company.phoneNumber,
        isVendor = company.isVendor,
        isOrderingEnabled = company.isOrderingEnabled,
        type = company.type,
    )

    // Copies each column back into a Company; a company saved with a null uuid therefore comes
    // back with "" rather than null.
    fun toDataEntity() = Company(
        uuid = uuid,
        name = name,
        address1 = address1,
        city = city,
        state = state,
        zipcode = zipcode,
        latitude = latitude,
        longitude = longitude,
        tagline = tagline,
        url = url,
        menuLink = menuLink,
        heroImageUrl = heroImageUrl,
        logoUrl = logoUrl,
        description = description,
        directions = directions,
        startingTime = startingTime,
        endingTime = endingTime,
        twitterHandle = twitterHandle,
        facebookHandle = facebookHandle,
        phoneNumber = phoneNumber,
        isVendor = isVendor,
        isOrderingEnabled = isOrderingEnabled,
        type = type
    )
}
