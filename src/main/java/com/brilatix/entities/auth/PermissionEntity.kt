/*
 * Serializable permission record converted field by field into the data-layer Permission,
 * including its nested permission-role link.
 */
package com.brilatix.entities.auth

import com.brilatix.app.data.auth.entities.Permission
import java.io.Serializable

data class PermissionEntity(
    val id: Long,
    val name: String?,
    val displayName: String?,
    val description: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val permissionRole: PermissionRoleEntity?
): Serializable {

    /**
     * Fields pass in constructor order, so a reordering on either side would swap same-typed
     * strings silently; a null permissionRole stays null.
     */
    fun toDataEntity(): Permission {
        return Permission(
            id,
            name,
            displayName,
            description,
            createdAt,
            updatedAt,
            deletedAt,
            permissionRole?.toDataEntity()
        )
    }
}
