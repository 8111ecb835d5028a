/*
 * Domain form of a service request payload with a default for each field. toDataEntity copies the
 * three fields by name into the JSON-bound ServiceRequestPayload.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import java.io.Serializable

data class ServiceRequestPayloadEntity(
    val description: String = "MKA Access Request",
    val location: String = "Floor/Suite",
    val requestType: Int = 22
) : Serializable {
    fun toDataEntity(): ServiceRequestPayload =
        ServiceRequestPayload(
            location = location,
            requestType = requestType,
            description = description
        )
}
