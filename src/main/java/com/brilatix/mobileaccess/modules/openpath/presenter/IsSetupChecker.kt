/*
 * Collects the controller's isSetup flow and calls getCredentialGroups(false) on every emission.
 * Any failure stops the collection and is only logged.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

import timber.log.Timber

class IsSetupChecker(private val presenter: OpenpathPresenter) {

    suspend fun check() {
        try {
            presenter.openpathController.isSetup().collect {
                presenter.getCredentialGroups(false)
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Is setup failure")
        }
    }
}
