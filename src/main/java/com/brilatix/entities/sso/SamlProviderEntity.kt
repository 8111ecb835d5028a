/*
 * Holds a SAML identity provider's settings as nullable strings and converts them into the
 * data-layer SamlProvider; being Serializable, instances can go through Java serialization.
 */
package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.SamlProvider

import java.io.Serializable

data class SamlProviderEntity(
    val uuid: String?,
    val name: String?,
    val idpEntityId: String?,
    val singleSignonService: String?,
    val singleSignoutService: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val issuerId: String?,
    val relayState: String?,
    val callbackUri: String?,
) : Serializable {

    /**
     * Maps every field to the same-named SamlProvider parameter, so null values pass through as
     * null with no validation or defaults added.
     */
    fun toDataEntity(): SamlProvider {
        return SamlProvider(
            uuid = uuid,
            name = name,
            idpEntityId = idpEntityId,
            singleSignonService = singleSignonService,
            singleSignoutService = singleSignoutService,
            createdAt = createdAt,
            updatedAt = updatedAt,
            issuerId = issuerId,
            relayState = relayState,
            callbackUri = callbackUri
        )
    }
}
