/*
 * Holds an attendance request priority as decoded from JSON, with every field nullable, and maps
 * it onto AttendanceRequestPriorityEntity.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AttendanceRequestPriority(
    @Json(name = "id")
    var id: Long?,

    @Json(name = "uuid")
    var uuid: String?,

    @Json(name = "description")
    var description: String?,

    @Json(name = "name")
    var name: String?
) : Serializable {
    /**
     * Copies all four fields as they are, keeping nulls; no defaults or checks are applied.
     */
    fun toDomainEntity(): AttendanceRequestPriorityEntity =
        AttendanceRequestPriorityEntity(
            id = id,
            uuid = uuid,
            description = description,
            name = name
        )
}
