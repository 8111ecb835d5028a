/*
 * Holds the description, location and request type of a service request under the JSON keys
 * description, location and request_type, and is serializable for passing between components.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ServiceRequestPayload(
    @Json(name = "description") val description: String,
    @Json(name = "location") val location: String,
    @Json(name = "request_type") val requestType: Int
) : Serializable {

    fun toDomainEntity(): ServiceRequestPayloadEntity =
        ServiceRequestPayloadEntity()
}
