/*
 * Converts a list of user invitation entities to MACInvitationResponse by mapping each element's
 * toDataEntity; a null list stays null, not empty.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.MACInvitationResponse

import java.io.Serializable

data class MACInvitationResponseEntity(
        val data: List<UserInvitationsEntity>?
) : Serializable {
        fun toDataEntity(): MACInvitationResponse {
                return MACInvitationResponse(data?.map { it.toDataEntity() })
        }
}
