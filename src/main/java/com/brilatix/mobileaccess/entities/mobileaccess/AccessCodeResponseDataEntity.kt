/*
 * Serializable holder for one access code from the server; every field is nullable.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

data class AccessCodeResponseDataEntity(
    val value: String?,
    val type: AccessCodeResponseDataType?,
    val expiresAt: Long?,
    val metadata: AccessMetadataEntity?,
    val invitationCode: String?,
    val id: Int?
) : Serializable
