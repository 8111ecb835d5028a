/*
 * Pairs an access token and its expiry with a nested refresh token entity.
 */
package com.brilatix.entities.jwt

import java.io.Serializable

data class JwtV3TokenEntity(
    val token: String?,
    val expiresIn: Long?,
    val refreshToken: JwtV3RefreshTokenEntity?
) : Serializable
