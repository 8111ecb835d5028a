/*
 * Moshi model holding a notification count that defaults to 0 when absent, and that converts to
 * its domain entity.
 */
package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.NotificationsCountDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NotificationsCountData(
    @Json(name = "count") val count: Int = 0
) : Serializable {
    fun toDomainEntity(): NotificationsCountDataEntity {
        return NotificationsCountDataEntity(count)
    }
}
