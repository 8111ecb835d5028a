/*
 * Shows the UNKNOWN error, then hides loading, when loading data fails.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.entities.jwt.SsoAuthFailureType

internal fun reportLoadDataFailure(presenter: SsoPresenter) {
    presenter.view?.showError(SsoAuthFailureType.UNKNOWN)
    presenter.view?.hideLoading()
}
