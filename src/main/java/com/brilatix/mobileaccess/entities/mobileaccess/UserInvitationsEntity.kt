/*
 * Carries one user invitation as a serializable value and maps it onto the data-layer
 * UserInvitations type.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.UserInvitations
import java.io.Serializable

data class UserInvitationsEntity(
    val id: Long?,
    val invitationCode: String?,
    val email: String?,
    val expiration: String?
) : Serializable {
    /**
     * Passes all four fields through unchanged, nulls included.
     */
    fun toDataEntity() = UserInvitations(
        id = id,
        invitationCode = invitationCode,
        email = email,
        expiration = expiration
    )
}
