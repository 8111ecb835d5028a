package com.brilatix.utils.tokenprovider

/**
 * Holds the JWT access and refresh tokens with their expiries.
 */
interface TokenProvider {

    var token: String

    var tokenExpiresIn: Long

    var refreshToken: String

    var refreshTokenExpiresIn: Long

    fun clear()
}
