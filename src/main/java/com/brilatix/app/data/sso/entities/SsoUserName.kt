/*
 * Carries a user's given and family name from JSON and maps them to SsoUserNameEntity as firstName
 * and lastName, passing nulls through unchanged.
 */
package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.SsoUserNameEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SsoUserName(
    @Json(name = "given_name") val givenName: String?,
    @Json(name = "family_name") val familyName: String?,
) : Serializable {

    fun toDomainEntity(): SsoUserNameEntity {
        return SsoUserNameEntity(
            firstName = givenName,
            lastName = familyName
        )
    }
}
