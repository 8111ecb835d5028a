/*
 * Holds the login response decoded from snake_case JSON keys, with every field nullable, and
 * converts it to a LoginV2Entity.
 */
package com.brilatix.app.data.jwt.entities

import com.brilatix.app.data.auth.entities.UserAuth
import com.brilatix.entities.jwt.LoginV2Entity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LoginV2(
    @Json(name = "user") val user: UserAuth?,
    @Json(name = "token") val token: String?,
    @Json(name = "expires_in") val expiresIn: Long?,
    @Json(name = "refresh_token") val jwtV3RefreshToken: JwtV3RefreshToken?,
) : Serializable {
    /**
     * The nested user and refresh token are converted only when present; an absent one is passed
     * on as null.
     */
    fun toDomainEntity() = LoginV2Entity(
        user?.toDomainEntity(),
        token,
        expiresIn,
        jwtV3RefreshToken?.toDomainEntity()
    )
}
