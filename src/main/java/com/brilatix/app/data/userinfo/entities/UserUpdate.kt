package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.UserUpdateEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserUpdate(
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "is_term_accepted") val termsAccepted: Boolean? = null,
    @Json(name = "is_email_accepted") val emailAccepted: Boolean? = null,
    @Json(name = "default_building_uuid") val defaultBuildingUuid: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "buildings_uuid") val buildingsUuid: List<String>? = null,
    @Json(name = "set_user_company") val setUserCompany: Boolean? = null,
) : Serializable {
    /**
     * Copies each field as it is, nulls included, so a field missing from the JSON also stays null
     * in UserUpdateEntity.
     */
    fun toDomainEntity(): UserUpdateEntity = UserUpdateEntity(
        avatarUrl = avatarUrl,
        termsAccepted = termsAccepted,
        emailAccepted = emailAccepted,
        defaultBuildingUuid = defaultBuildingUuid,
        firstName = firstName,
        lastName = lastName,
        buildingsUuid = buildingsUuid,
        setUserCompany = setUserCompany
    )
}
