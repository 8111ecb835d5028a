package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * Serializable value holding a single permission string that cannot be null.
 */
data class PermissionEntity(
        val permission: String
) : Serializable
