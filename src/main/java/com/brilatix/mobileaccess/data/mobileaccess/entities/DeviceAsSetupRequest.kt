/*
 * Carries the credential_id field as an untyped Any value, so any JSON type can be held, and
 * copies it unchanged into DeviceAsSetupRequestEntity.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DeviceAsSetupRequest(
    @Json(name = "credential_id")
    var credentialId: Any?
) : Serializable {
    fun toDomainEntity(): DeviceAsSetupRequestEntity = DeviceAsSetupRequestEntity(
        credentialId = credentialId
    )
}
