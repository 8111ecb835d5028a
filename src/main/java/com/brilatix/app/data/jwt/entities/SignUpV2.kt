/*
 * Holds the sign-up response decoded from snake_case JSON keys, with the same fields as LoginV2
 * but a SignUpAuthUser, and converts it to a SignUpV2Entity.
 */
package com.brilatix.app.data.jwt.entities

import com.brilatix.app.data.signup.entities.SignUpAuthUser
import com.brilatix.entities.jwt.SignUpV2Entity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignUpV2(
    @Json(name = "user") val user: SignUpAuthUser?,
    @Json(name = "token") val token: String?,
    @Json(name = "expires_in") val expiresIn: Long?,
    @Json(name = "refresh_token") val jwtV3RefreshToken: JwtV3RefreshToken?
) : Serializable {
    /**
     * The nested user and refresh token are converted only when present; an absent one is passed
     * on as null.
     */
    fun toDomainEntity() = SignUpV2Entity(
        user?.toDomainEntity(),
        token,
        expiresIn,
        jwtV3RefreshToken?.toDomainEntity()
    )
}
