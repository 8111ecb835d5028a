/*
 * Serializable pairing of a permission id and a role id, copied unchanged into the data-layer
 * PermissionRole.
 */
package com.brilatix.entities.auth

import com.brilatix.app.data.auth.entities.PermissionRole
import java.io.Serializable

data class PermissionRoleEntity(
    val permissionId: Long?,
    val roleId: Long?
): Serializable {

    fun toDataEntity(): PermissionRole {
        return PermissionRole(
            permissionId,
            roleId
        )
    }

}
