/*
 * Carries an SSO authentication's email, uuid and token, and maps them one-to-one into the
 * data-layer SsoAuthenticate.
 */
package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.SsoAuthenticate

import java.io.Serializable

data class SsoAuthenticateEntity(
    val email: String?,
    val uuid: String?,
    val token: String?
) : Serializable {

    fun toDataEntity(): SsoAuthenticate {
        return SsoAuthenticate(email = email, uuid = uuid, token = token)
    }
}
