/*
 * On a failed V1 SSO sign-in, hides loading, logs the throwable, then shows its mapped error type.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.entities.jwt.SsoAuthFailureType
import timber.log.Timber

internal fun reportSsoV1SignInFailure(presenter: SsoPresenter, e: Throwable) {
    presenter.view?.hideLoading()
    Timber.e(e, "Unable to sign in with SSO")
    presenter.view?.showError(SsoAuthFailureType.fromThrowable(e))
}
