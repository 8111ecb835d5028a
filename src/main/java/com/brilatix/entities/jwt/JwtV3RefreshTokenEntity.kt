/*
 * Holds a refresh token and its expiry as nullable, Serializable fields.
 */
package com.brilatix.entities.jwt

import java.io.Serializable

data class JwtV3RefreshTokenEntity(
    val token: String?,
    val expiresIn: Long?
) : Serializable
