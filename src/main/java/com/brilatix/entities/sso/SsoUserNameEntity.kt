/*
 * Serializable holder for an optional first and last name.
 */
package com.brilatix.entities.sso

import java.io.Serializable

data class SsoUserNameEntity(
    val firstName: String?,
    val lastName: String?
) : Serializable
