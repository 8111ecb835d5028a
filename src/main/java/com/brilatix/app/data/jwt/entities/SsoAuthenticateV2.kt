/*
 * Holds the SSO authentication response as parsed by Moshi and converts it into the domain entity,
 * passing the nested refresh token through its own conversion.
 */
package com.brilatix.app.data.jwt.entities

import com.brilatix.entities.jwt.SsoAuthenticateV2Entity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SsoAuthenticateV2(
    @Json(name = "email") val email: String? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "expires_in") val expiresIn: Long?,
    @Json(name = "refresh_token") val jwtV3RefreshToken: JwtV3RefreshToken?
) : Serializable {
    /**
     * A missing refresh token gives a null refreshToken in the entity instead of failing.
     */
    fun toDomainEntity() = SsoAuthenticateV2Entity(
        email = email,
        uuid = uuid,
        token = token,
        expiresIn = expiresIn,
        refreshToken = jwtV3RefreshToken?.toDomainEntity()
    )
}
