/*
 * Holds the serializable, all-nullable user fields that come with a sign-up auth token, and maps
 * them to the data-layer SignUpAuthUser.
 */
package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpAuthUser
import java.io.Serializable

/**
 * @see [SignUpAuthEntity]
 */

data class SignUpAuthUserEntity (
    val avatarUrl: String?,
    val confirmed: Boolean?,
    val createdAt: String?,
    val email: String?,
    val firstName: String?,
    val heroImageUrl: String?,
    val id: Long?,
    val lastName: String?,
    val password: String?,
    val signUpAppBrand: String?,
    val slug: String?,
    val test: Boolean?,
    val updatedAt: String?,
    val uuid: String?
) : Serializable {
    /**
     * Passes all fourteen fields by position, so their order must match SignUpAuthUser's
     * parameters; nulls pass through unchanged.
     */
    fun toDataEntity() : SignUpAuthUser{
        return SignUpAuthUser(
            avatarUrl,
            confirmed,
            createdAt,
            email,
            firstName,
            heroImageUrl,
            id,
            lastName,
            password,
            signUpAppBrand,
            slug,
            test,
            updatedAt,
            uuid
        )
    }
}
