/*
 * Wraps an optional SCData under the JSON key data, defaulting to null. It maps into
 * SCTokenResponseEntity, leaving dataEntity null when data is absent.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.SCTokenResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SCTokenResponse(
    @Json(name = "data") val data: SCData? = null,
) : Serializable {

    fun toDomainEntity(): SCTokenResponseEntity =
        SCTokenResponseEntity(
            dataEntity = data?.toDomainEntity(),
        )
}
