/*
 * Carries a device token request and maps it field for field onto DeviceTokensRequest.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.DeviceTokensRequest
import java.io.Serializable

/**
 * platform becomes "android" only when the argument is omitted; passing null explicitly keeps
 * null.
 */
data class DeviceTokensRequestEntity(
    val deviceToken: String?,
    val platform: String? = "android",
    val appUuid: String?
) : Serializable {
    fun toDataEntity(): DeviceTokensRequest {
        return DeviceTokensRequest(
            deviceToken = deviceToken,
            platform = platform,
            appUuid = appUuid
        )
    }
}
