package com.brilatix.app.data.jwt.entities

import com.brilatix.entities.jwt.JwtV3RefreshTokenEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Both fields are nullable, so a reply missing either key still parses. The domain entity gets the
 * values unchanged.
 */
@JsonClass(generateAdapter = true)
data class JwtV3RefreshToken(
    @Json(name = "token")
    val token: String?,

    @Json(name = "expires_in")
    val expiresIn: Long?
) : Serializable {
    fun toDomainEntity(): JwtV3RefreshTokenEntity {
        return JwtV3RefreshTokenEntity(
            token = token,
            expiresIn = expiresIn
        )
    }
}
