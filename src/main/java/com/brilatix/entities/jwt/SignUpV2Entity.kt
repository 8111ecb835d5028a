/*
 * Bundles a sign-up's user, access token, expiry and refresh token; every field is nullable and
 * the whole is Serializable.
 */
package com.brilatix.entities.jwt

import com.brilatix.entities.signup.SignUpAuthUserEntity
import java.io.Serializable

data class SignUpV2Entity(
    val user: SignUpAuthUserEntity?,
    val token: String?,
    val expiresIn: Long?,
    val refreshToken: JwtV3RefreshTokenEntity?
) : Serializable
