/*
 * Carries an SSO authentication result: the email, the uuid, an access token with its expiry, and
 * a refresh token.
 */
package com.brilatix.entities.jwt

import java.io.Serializable

data class SsoAuthenticateV2Entity(
    val email: String?,
    val uuid: String?,
    val token: String?,
    val expiresIn: Long?,
    val refreshToken: JwtV3RefreshTokenEntity?
) : Serializable
