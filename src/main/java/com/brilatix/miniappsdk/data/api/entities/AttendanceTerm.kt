/*
 * Describes an attendance term, with its uuid, description, required flag and type, as decoded
 * from JSON, and maps it onto AttendanceTermEntity.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AttendanceTerm(
    @Json(name = "uuid")
    var uuid: String?,

    @Json(name = "description")
    var description: String?,

    @Json(name = "is_required")
    var is_required: Boolean?,

    @Json(name = "type")
    var type: String?
) : Serializable {
    /**
     * Fields are copied one to one; is_required keeps its snake_case name in the domain entity
     * too, and null stays null.
     */
    fun toDomainEntity(): AttendanceTermEntity =
        AttendanceTermEntity(
            uuid = uuid,
            description = description,
            is_required = is_required,
            type = type
        )
}
