/*
 * Attendance term domain model. Its toDataEntity copies the nullable fields into the API-layer
 * AttendanceTerm.
 */
package com.brilatix.miniappsdk.entities

import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm

data class AttendanceTermEntity(
    var uuid: String?,
    var description: String?,
    var is_required: Boolean?,
    var type: String?,
) {
    fun toDataEntity(): AttendanceTerm {
        // The arguments are positional, so their order must match AttendanceTerm's constructor.
        return AttendanceTerm(
            uuid,
            description,
            is_required,
            type
        )
    }
}
