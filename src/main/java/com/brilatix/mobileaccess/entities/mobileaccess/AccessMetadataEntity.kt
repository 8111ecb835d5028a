/*
 * Serializable pair of nullable status and UUID attached to an access code.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

data class AccessMetadataEntity(
    val status: String?,
    val uuid: String?
) : Serializable
