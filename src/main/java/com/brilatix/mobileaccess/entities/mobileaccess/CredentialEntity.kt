/*
 * Holds one credential as a serializable value and converts it to the data-layer Credential.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.Credential

import java.io.Serializable

data class CredentialEntity(
        val id: Long,
        val partNumber: String?,
        val partNumberFriendlyName:String?,
        val cardNumber:String?,
        val status:String?,
        val credentialType:String?,
        val isSuspend:Boolean?
) : Serializable {
    /**
     * Copies all seven fields by name, passing nulls through unchanged; a field added to both
     * classes must also be added here.
     */
    fun toDataEntity(): Credential {
        return Credential(id = id, partNumber = partNumber ,partNumberFriendlyName = partNumberFriendlyName, cardNumber = cardNumber, status = status, credentialType = credentialType, isSuspend = isSuspend)
    }
}
