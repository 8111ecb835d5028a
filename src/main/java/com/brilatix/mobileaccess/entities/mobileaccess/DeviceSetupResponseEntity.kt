/*
 * Holds a device setup response, which has an invitation code, status, created and expiration date
 * strings and an optional nested credential, and converts it to DeviceSetupResponse.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceSetupResponse

import java.io.Serializable

data class DeviceSetupResponseEntity(
    val id: Any?,
    val invitationCode: String?,
    val status: String?,
    val createdDate: String?,
    val expirationDate: String?,
    val credential: CredentialEntity?
) : Serializable {
   fun toDataEntity(): DeviceSetupResponse {
      // The nested credential goes through CredentialEntity.toDataEntity; when it is null, the
      // safe call leaves the result's credential null.
      return DeviceSetupResponse(id = id,
                                 invitationCode = invitationCode,
                                 status = status,
                                 createdDate = createdDate,
                                 expirationDate = expirationDate,
                                 credential = credential?.toDataEntity())
   }
}
