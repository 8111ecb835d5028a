/*
 * JSON model of an office priority with id, uuid, description and name, each nullable and
 * defaulting to null.
 */
package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfficePriority(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "name") val name: String? = null
) : Serializable {
    /**
     * Maps the four fields one to one onto the domain entity without validation.
     */
    fun toDomainEntity() = OfficePriorityEntity(
        id = id,
        uuid = uuid,
        description = description,
        name = name
    )
}
