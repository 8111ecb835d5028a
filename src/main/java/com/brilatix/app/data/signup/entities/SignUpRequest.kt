package com.brilatix.app.data.signup.entities

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.entities.signup.SignUpEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class SignUpRequest(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "building_id")
    val buildingId: Long? = null,
    @Json(name = "building_uuid")
    val buildingUuid: String? = null,
    @Json(name = "user_type_id")
    val userTypeId: Int? = null,
    @Json(name = "avatar_url")
    val avatarUrl: String? = null,
    @Json(name = "is_term_accepted")
    val isTermAccepted: Boolean? = true,
    @Json(name = "is_email_accepted")
    val isEmailAccepted: Boolean? = true,
) : Serializable {
    /**
     * Copies all ten fields unchanged, nulls included. No field is checked, trimmed or defaulted
     * here.
     */
    fun toDomainEntity() = SignUpEntity(
        email = email,
        password = password,
        firstName = firstName,
        lastName = lastName,
        buildingId = buildingId,
        buildingUuid = buildingUuid,
        userTypeId = userTypeId,
        avatarUrl = avatarUrl,
        isTermAccepted = isTermAccepted,
        isEmailAccepted = isEmailAccepted
    )
}
