package com.brilatix.modules.sso.presenter

import com.brilatix.entities.jwt.SsoAuthFailureType
import com.brilatix.entities.sso.SsoAuthenticateEntity

internal fun completeSsoV1SignIn(presenter: SsoPresenter, authEntity: SsoAuthenticateEntity?, email: String, ssoTransactionUuid: String) {
    // The token is stored, the SSO flag saved and buildings checked only when a token exists;
    // otherwise loading is hidden and UNKNOWN is shown.
    authEntity?.token?.let { 
        presenter.tokenProvider.token = it
        presenter.sharedPreferences.edit().putBoolean("is_user_authorized_via_sso", true).apply()
        presenter.launchCoroutine { presenter.checkBuildingsByDomain(this, email.substringAfter("@"), email, true, ssoTransactionUuid) }
    } ?: run {
        presenter.view?.hideLoading()
        presenter.view?.showError(SsoAuthFailureType.UNKNOWN)
    }
}
