/*
 * Holds a response's status field, read by its generated JSON adapter, and converts it to
 * StatusResponseEntity by mapping the enum value.
 */
package com.brilatix.app.data.shared.entities

import com.brilatix.entities.shared.StatusResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StatusResponse(
    @Json(name = "status") var status: ResponseStatus,
): Serializable {
    fun toDomainEntity(): StatusResponseEntity =
        StatusResponseEntity(
            status = status.toDomainEntity()
        )
}
