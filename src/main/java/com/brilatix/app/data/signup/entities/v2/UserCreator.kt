/*
 * Lists the values of the created_by field and maps each one to the UserCreatorEntity constant of
 * the same name.
 */
package com.brilatix.app.data.signup.entities.v2

import com.brilatix.entities.signup.v2.UserCreatorEntity
import com.squareup.moshi.Json

enum class UserCreator {

    @Json(name = "user")
    USER,

    @Json(name = "sso")
    SSO,

    @Json(name = "scim")
    SCIM,

    @Json(name = "upload")
    UPLOAD,

    @Json(name = "acs")
    ACS,

    @Json(name = "")
    DNE;

    /**
     * The when has no else branch, so adding a constant breaks compilation until that constant is
     * mapped here.
     */
    fun toDomainEntity() = when (this) {
        USER -> UserCreatorEntity.USER
        SSO -> UserCreatorEntity.SSO
        SCIM -> UserCreatorEntity.SCIM
        UPLOAD -> UserCreatorEntity.UPLOAD
        ACS -> UserCreatorEntity.ACS
        DNE -> UserCreatorEntity.DNE
    }
}
