/*
 * Lists who created a user and maps each value one-to-one onto UserCreator.
 */
package com.brilatix.entities.signup.v2

import com.brilatix.app.data.signup.entities.v2.UserCreator

enum class UserCreatorEntity {
    USER,
    SSO,
    SCIM,
    UPLOAD,
    ACS,
    DNE;

    /**
     * This when is exhaustive, so adding a constant without a mapping stops compilation.
     */
    fun toDataEntity() = when (this) {
        USER -> UserCreator.USER
        SSO -> UserCreator.SSO
        SCIM -> UserCreator.SCIM
        UPLOAD -> UserCreator.UPLOAD
        ACS -> UserCreator.ACS
        DNE -> UserCreator.DNE
    }
}
