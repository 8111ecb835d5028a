/*
 * Serializable device setup record converted to DeviceSetupResponse; the status and both dates
 * stay plain strings and are never parsed here.
 */
package com.brilatix.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceSetupResponse
import java.io.Serializable

data class DeviceSetupResponseEntity(
    val id: Long,
    val invitationCode: String?,
    val status: String?,
    val createdDate: String?,
    val expirationDate: String?,
    val credential: CredentialEntity?
) : Serializable {

    /**
     * Scalar fields copy directly, while the nested credential converts through
     * CredentialEntity.toDataEntity, and a missing credential stays null.
     */
    fun toDataEntity() = DeviceSetupResponse(
        id = id,
        invitationCode = invitationCode,
        status = status,
        createdDate = createdDate,
        expirationDate = expirationDate,
        credential = credential?.toDataEntity()
    )

}
