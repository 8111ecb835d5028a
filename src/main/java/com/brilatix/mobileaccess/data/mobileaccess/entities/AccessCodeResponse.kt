/*
 * Wraps the access-code payload found under the JSON key data and maps it to the domain
 * AccessCodeResponseEntity by delegating to the inner object's conversion.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.AccessCodeResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AccessCodeResponse(
    @Json(name = "data")
    val data: AccessCodeResponseData
) : Serializable {

    internal fun toDomainEntity(): AccessCodeResponseEntity = AccessCodeResponseEntity(
        data = data.toDomainEntity(),
    )
}
