package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.NotificationsCountEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NotificationsCount(
    @Json(name = "data") val data: NotificationsCountData? = null
) : Serializable {
    /**
     * A missing "data" maps to null domain data, not to a zero count.
     */
    fun toDomainEntity(): NotificationsCountEntity {
        return NotificationsCountEntity(
            data = data?.toDomainEntity()
        )
    }
}
