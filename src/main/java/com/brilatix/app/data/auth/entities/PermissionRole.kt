/*
 * Holds the link between a permission and a role, with both ids optional, and copies them
 * unchanged into the domain PermissionRoleEntity.
 */
package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.PermissionRoleEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PermissionRole(
    @Json(name = "permission_id") var permissionId: Long?,
    @Json(name = "role_id") var roleId: Long?
) : Serializable {
    fun toDomainEntity(): PermissionRoleEntity {
        return PermissionRoleEntity(
            permissionId = permissionId,
            roleId = roleId,
        )
    }
}
