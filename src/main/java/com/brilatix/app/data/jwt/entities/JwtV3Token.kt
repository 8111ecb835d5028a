package com.brilatix.app.data.jwt.entities

import com.brilatix.entities.jwt.JwtV3TokenEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * The refresh token is a nested object under refresh_token, not a plain string.
 */
@JsonClass(generateAdapter = true)
data class JwtV3Token(

    @Json(name = "token")
    val token: String?,

    @Json(name = "expires_in")
    val expiresIn: Long?,

    @Json(name = "refresh_token")
    val jwtV3RefreshToken: JwtV3RefreshToken?

) : Serializable {
    /**
     * A missing refresh token leaves the domain entity's refresh field null.
     */
    fun toDomainEntity(): JwtV3TokenEntity {
        return JwtV3TokenEntity(
            token = token,
            expiresIn = expiresIn,
            refreshToken = jwtV3RefreshToken?.toDomainEntity()
        )
    }
}
