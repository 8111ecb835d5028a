/*
 * Gathers the optional details for creating a user through SSO and converts them to
 * SsoCreateUserInfo; every field defaults to null, so callers can set only some of them.
 */
package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.SsoCreateUserInfo

import java.io.Serializable

data class SsoCreateUserInfoEntity(
    val email: String? = null,
    val buildingUuid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val termsAccepted: Boolean? = null,
    val emailAccepted: Boolean? = null
) : Serializable {

    /**
     * Passes each field by name, so unset Booleans reach SsoCreateUserInfo as null rather than
     * false.
     */
    fun toDataEntity(): SsoCreateUserInfo {
        return SsoCreateUserInfo(
            email = email,
            buildingUuid = buildingUuid,
            firstName = firstName,
            lastName = lastName,
            termsAccepted = termsAccepted,
            emailAccepted = emailAccepted
        )
    }
}
