/*
 * One credential group; id and name both default to null.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

data class UserCredentialGroupEntity (
    val id: String? = null,
    val name: String? = null,
): Serializable
