/*
 * Carries a company's profile as nullable fields in a serializable value and maps it one-to-one
 * onto the data-layer Company type. A secondary constructor builds an instance from a uuid alone,
 * leaving every other field null.
 */
package com.brilatix.entities.company

import com.brilatix.app.data.companies.entities.Company
import java.io.Serializable

data class CompanyEntity(
        val uuid: String?,
        val name: String?,
        val address1: String?,
        val city: String?,
        val state: String?,
        val zipcode: String?,
        val latitude: String?,
        val longitude: String?,
        val tagline: String?,
        val url: String?,
        val menuLink: String?,
        val heroImageUrl: String?,
        val logoUrl: String?,
        val description: String?,
        val directions: String?,
        val startingTime: String?,
        val endingTime: String?,
        val twitterHandle: String?,
        val facebookHandle: String?,
        val phoneNumber: String?,
        val isVendor: Boolean?,
        val isOrderingEnabled: Boolean?,
        val type: String?,
    ): Serializable {
    /**
     * Passes the uuid first and null for each of the twenty-two remaining parameters in
     * declaration order, so two instances built this way are equal exactly when their uuids match.
     */
    constructor(uuid: String): this(uuid, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * No field is parsed or defaulted here: latitude and longitude stay strings, and nulls carry
     * over as nulls.
     */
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
            type = type,
    )
}
