/*
 * Holds one permission within a role, with a required id, nullable text and string timestamps.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

data class RolePermissionEntity(
    val id: Long,
    val name: String?,
    val displayName: String?,
    val description: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val permissionRole: PermissionRoleEntity?
) : Serializable
