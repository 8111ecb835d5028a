/*
 * Carries a domain's serializable sign-on settings and provider lists, and converts them into the
 * data-layer SsoDomainProvider.
 */
package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.SsoDomainProvider
import java.io.Serializable

data class SsoDomainProviderEntity(
    val domain: String?,
    val transactionUuid: String?,
    val ssoRequired: Boolean?,
    val oidcProviders: List<OIDCProviderEntity>?,
    val samlProviders: List<SamlProviderEntity>?
) : Serializable {

    /**
     * A null provider list stays null instead of becoming empty; each listed provider converts
     * itself.
     */
    fun toDataEntity() =
        SsoDomainProvider(
            domain = domain,
            transactionUuid = transactionUuid,
            ssoRequired = ssoRequired,
            oidcProviders = oidcProviders?.map { it.toDataEntity() },
            samlProviders = samlProviders?.map { it.toDataEntity() }
        )
}
