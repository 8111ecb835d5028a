package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.SsoDomainProviderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SsoDomainProvider(
    @Json(name = "domain") val domain: String? = null,
    @Json(name = "transaction_uuid") val transactionUuid: String? = null,
    @Json(name = "sso_required") val ssoRequired: Boolean? = null,
    @Json(name = "oidc_providers") val oidcProviders: List<OIDCProvider>? = null,
    @Json(name = "saml_providers") val samlProviders: List<SamlProvider>? = null,
) : Serializable {

    fun toDomainEntity(): SsoDomainProviderEntity {
        // A null list stays null rather than becoming empty, so an absent key and an empty array
        // reach the entity differently.
        val oidcProviders = oidcProviders?.map { it.toDomainEntity() }
        val samlProviders = samlProviders?.map { it.toDomainEntity() }

        return SsoDomainProviderEntity(
            domain = domain,
            transactionUuid = transactionUuid,
            ssoRequired = ssoRequired,
            oidcProviders = oidcProviders,
            samlProviders = samlProviders
        )
    }
}
