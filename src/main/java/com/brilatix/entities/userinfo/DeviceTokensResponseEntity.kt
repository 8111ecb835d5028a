/*
 * Holds a device token record with ids, brand, enabled flag and timestamps, and maps it field for
 * field onto DeviceTokensResponse.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.DeviceTokensResponse
import java.io.Serializable

/**
 * Every property is nullable, including enabled and both timestamps, which are kept as plain
 * strings and handed over as they are.
 */
data class DeviceTokensResponseEntity(
    val id: Long?,
    val deviceToken: String?,
    val platform: String?,
    val appUuid: String?,
    val userId: Long?,
    val appBrand: String?,
    val arn: String?,
    val enabled: Boolean?,
    val updatedAt: String?,
    val createdAt: String?,
) : Serializable {
    fun toDataEntity(): DeviceTokensResponse {
        return DeviceTokensResponse(
            id = id,
            deviceToken = deviceToken,
            platform = platform,
            appUuid = appUuid,
            userId = userId,
            appBrand = appBrand,
            arn = arn,
            enabled = enabled,
            updatedAt = updatedAt,
            createdAt = createdAt
        )
    }
}
