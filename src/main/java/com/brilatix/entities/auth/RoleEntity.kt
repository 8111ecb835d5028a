/*
 * Serializable role record converted into the data-layer Role, carrying the permissions attached
 * to it.
 */
package com.brilatix.entities.auth

import com.brilatix.app.data.auth.entities.Role
import java.io.Serializable

data class RoleEntity(
    val id: Long,
    val uuid: String?,
    val name: String?,
    val displayName: String?,
    val description: String?,
    val global: Boolean?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val permissions: List<PermissionEntity>?
) : Serializable {

    /**
     * Each permission is converted by its own toDataEntity; a null list stays null, while an empty
     * list yields an empty list.
     */
    fun toDataEntity(): Role {
        return Role(
            id,
            uuid,
            name,
            displayName,
            description,
            global,
            createdAt,
            updatedAt,
            deletedAt,
            permissions?.map { it.toDataEntity() }
        )
    }

}
