package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields default to null, so decoding never fails on a missing key.
 */
@JsonClass(generateAdapter = true)
data class DeviceTokensRequest(
    @Json(name = "device_token") val deviceToken: String? = null,
    @Json(name = "platform") val platform: String? = null,
    @Json(name = "app_uuid") val appUuid: String? = null
) : Serializable {

    /**
     * Copies the three fields unchanged, and nulls pass through.
     */
    fun toDomainEntity(): DeviceTokensRequestEntity =
        DeviceTokensRequestEntity(
            deviceToken = deviceToken,
            platform = platform,
            appUuid = appUuid
        )

}
