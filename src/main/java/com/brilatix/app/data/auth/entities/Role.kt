/*
 * Holds one role as it arrives in JSON, with snake_case keys bound to Kotlin properties through
 * @Json, and turns it into the domain RoleEntity; only id is non-nullable.
 */
package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.RoleEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Role(
    @Json(name = "id")
    var id: Long,
    @Json(name = "uuid")
    var uuid: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "display_name")
    var displayName: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "global")
    var global: Boolean?,
    @Json(name = "created_at")
    var createdAt: String?,
    @Json(name = "updated_at")
    var updatedAt: String?,
    @Json(name = "deleted_at")
    var deletedAt: String?,
    @Json(name = "permissions")
    var permissions: List<Permission>?
) : Serializable {
    fun toDomainEntity(): RoleEntity = RoleEntity(
        id = id,
        uuid = uuid,
        name = name,
        displayName = displayName,
        description = description,
        global = global,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        permissions = permissions?.map { it.toDomainEntity() }
    )
}
