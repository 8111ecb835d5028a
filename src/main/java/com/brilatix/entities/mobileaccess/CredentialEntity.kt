/*
 * Serializable credential record that mirrors Credential field for field, with id required and
 * every other field nullable; toDataEntity performs the one-way copy.
 */
package com.brilatix.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.Credential
import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover all seven constructor fields, including the
 * nullable isSuspend flag.
 */
data class CredentialEntity(
    val id: Long,
    val partNumber: String?,
    val partNumberFriendlyName: String?,
    val cardNumber: String?,
    val status: String?,
    val credentialType: String?,
    val isSuspend: Boolean?
) : Serializable {

    /**
     * Copies each field unchanged; null values pass through without defaults.
     */
    fun toDataEntity() = Credential(
        id = id,
        partNumber = partNumber,
        partNumberFriendlyName = partNumberFriendlyName,
        cardNumber = cardNumber,
        status = status,
        credentialType = credentialType,
        isSuspend = isSuspend
    )

}
