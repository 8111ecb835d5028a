/*
 * Attendance request priority domain model. Its toDataEntity copies all four nullable fields
 * unchanged into the API-layer AttendanceRequestPriority.
 */
package com.brilatix.miniappsdk.entities

import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority

data class AttendanceRequestPriorityEntity(
    var id: Long?,
    var uuid: String?,
    var description: String?,
    var name: String?,
) {
    fun toDataEntity(): AttendanceRequestPriority {
        return AttendanceRequestPriority(
            id = id,
            uuid = uuid,
            description = description,
            name = name,
        )
    }
}
