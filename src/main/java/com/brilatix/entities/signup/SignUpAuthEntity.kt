package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpAuth
import java.io.Serializable

/**
 * @property token user auth token
 * @property user information about current user
 */

data class SignUpAuthEntity (
    val token: String?,
    val user: SignUpAuthUserEntity?
) : Serializable {
    /**
     * A null user stays null; the token is passed through unchanged.
     */
    fun toDataEntity() : SignUpAuth {
        return SignUpAuth(
            token,
            user?.toDataEntity()
        )
    }
}
