/*
 * Stores the lookup's transaction id, then shows its OIDC and SAML providers and the SSO-required
 * flag.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.entities.sso.SsoDomainProviderEntity

internal fun SsoPresenter.applyDomainProviders(domains: SsoDomainProviderEntity) {
    transactionUuid = domains.transactionUuid
    view?.setData(
        domains.oidcProviders,
        domains.samlProviders,
        domains.ssoRequired
    )
    view?.hideLoading()
}
