/*
 * Serializable user-and-token pair converted to the data-layer Auth; a null user maps to null
 * instead of failing.
 */
package com.brilatix.entities.auth

import com.brilatix.app.data.auth.entities.Auth
import java.io.Serializable

data class AuthEntity(
    val user: UserAuthEntity?,
    val token: String?
): Serializable {

    fun toDataEntity(): Auth {
        return Auth(
            user?.toDataEntity(),
            token
        )
    }
}
