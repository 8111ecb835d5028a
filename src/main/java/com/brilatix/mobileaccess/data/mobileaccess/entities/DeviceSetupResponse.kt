/*
 * Holds the device setup reply as read from JSON and maps it to the domain-layer
 * DeviceSetupResponseEntity. The string fields default to empty strings only when a constructor
 * call leaves them out, while id has no default and must always be passed.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DeviceSetupResponse(
    @Json(name = "id") val id: Any?,
    @Json(name = "invitationCode") val invitationCode: String? = "",
    @Json(name = "status") val status: String? = "",
    @Json(name = "createdDate") val createdDate: String? = "",
    @Json(name = "expirationDate") val expirationDate: String? = "",
    @Json(name = "credential") val credential: Credential? = null
) : Serializable {

    /**
     * Copies each field unchanged; a null credential stays null instead of being converted.
     */
    fun toDomainEntity(): DeviceSetupResponseEntity =
        DeviceSetupResponseEntity(
            id = id,
            invitationCode = invitationCode,
            status = status,
            createdDate = createdDate,
            expirationDate = expirationDate,
            credential = credential?.toDomainEntity()
        )
}
