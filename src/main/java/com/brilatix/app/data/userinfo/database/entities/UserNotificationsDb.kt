/*
 * Keeps one notification count per user in user_notifications, keyed by user_id, and wraps it as
 * NotificationsCount.
 */
package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.userinfo.entities.NotificationsCount
import com.brilatix.app.data.userinfo.entities.NotificationsCountData

@Entity(tableName = "user_notifications")
class UserNotificationsDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "user_id") val userId: Long = 0L,
    @ColumnInfo(name = "notifications_count") var notificationsCount: Int = 0,
) {

    /**
     * Null inputs fall back to 0, so (null, null) yields userId 0 with count 0, and all such rows
     * share key 0.
     */
    constructor(
        userId: Long?,
        notificationsCount: Int?,
    ) : this(
        userId = userId ?: 0L,
        notificationsCount = notificationsCount ?: 0,
    )

    /**
     * Only the count is returned; userId is not included.
     */
    fun toDataEntity() = NotificationsCount(
        data = NotificationsCountData(
            count = notificationsCount,
        ),
    )
}
