/*
 * Maps a failed SSO call to a failure type by matching a Retrofit HTTP status against each
 * constant's list of codes.
 */
package com.brilatix.entities.jwt

import java.net.HttpURLConnection
import retrofit2.HttpException

enum class SsoAuthFailureType(val httpErrorCodes: Array<Int>?) {
    EMAIL_MISMATCH(arrayOf(HttpURLConnection.HTTP_BAD_REQUEST)),
    /**
     * The empty array matches no status, so UNKNOWN is reached only through the fallback.
     */
    UNKNOWN(arrayOf());

    companion object {
        // Picks the first type whose codes contain the HTTP status; anything else is UNKNOWN.
        fun fromThrowable(throwable: Throwable?): SsoAuthFailureType =
            if (throwable is HttpException) {
                // Constants are scanned in declaration order, so a 400 status yields
                // EMAIL_MISMATCH.
                values()
                    .firstOrNull { type ->
                        type.httpErrorCodes?.any { errorCode ->
                            errorCode == throwable.code()
                        } == true
                    } ?: UNKNOWN
            } else {
                // Non-HTTP errors, and a null throwable, end up here.
                UNKNOWN
            }
    }
}
