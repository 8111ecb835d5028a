package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * Serializable pair of a permission id and a role id, either of which may be null.
 */
data class PermissionRoleEntity(
val permissionId: Long?,
val roleId: Long?
) : Serializable
