/*
 * Holds a list of credential groups, which defaults to null rather than empty.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

data class UserCredentialGroupsEntity (
    val credentialGroups: List<UserCredentialGroupEntity>? = null,
): Serializable
