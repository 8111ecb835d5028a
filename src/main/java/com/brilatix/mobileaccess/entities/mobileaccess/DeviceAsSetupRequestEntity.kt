/*
 * Carries a mutable credential id of any type for a device setup request and passes it unchanged
 * into DeviceAsSetupRequest.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceAsSetupRequest

import java.io.Serializable

data class DeviceAsSetupRequestEntity(
        var credentialId: Any?
) : Serializable  {
    fun toDataEntity(): DeviceAsSetupRequest {
        return DeviceAsSetupRequest(credentialId = credentialId)
    }
}
