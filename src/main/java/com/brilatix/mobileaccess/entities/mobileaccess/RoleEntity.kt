/*
 * Holds one role: a required numeric id, nullable text fields and string timestamps, and its
 * permissions.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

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
    val permissions: List<RolePermissionEntity>?
) : Serializable
