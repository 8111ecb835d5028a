/*
 * Holds one permission record as read from JSON under the server's key names and converts it into
 * the domain PermissionEntity, converting the nested PermissionRole along the way.
 */
package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.PermissionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Permission(
    @Json(name = "id") var id: Long,
    @Json(name = "name") var name: String?,
    @Json(name = "display_name") var displayName: String?,
    @Json(name = "description") var description: String?,
    @Json(name = "created_at") var createdAt: String?,
    @Json(name = "updated_at") var updatedAt: String?,
    @Json(name = "deleted_at") var deletedAt: String?,
    @Json(name = "PermissionRole") var permissionRole: PermissionRole?
) : Serializable {

    /**
     * Copies each field unchanged; a null permissionRole stays null rather than becoming an empty
     * role entity.
     */
    fun toDomainEntity(): PermissionEntity {
        return PermissionEntity(
            id = id,
            name = name,
            displayName = displayName,
            description = description,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            permissionRole = permissionRole?.toDomainEntity()
        )
    }
}
