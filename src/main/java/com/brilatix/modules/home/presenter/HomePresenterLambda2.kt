package com.brilatix.modules.home.presenter

import android.os.Bundle

class HomePresenterLambda2(
        private val presenter: HomePresenter,
        private val bundle: Bundle,
        private val isConnectionRequired: Boolean
): Function0<Unit> {
    /**
     * Runs the open-all-modules click later with the captured bundle and isConnectionRequired.
     */
    override fun invoke() {
        presenter.handleOpenAllModulesClick(bundle, isConnectionRequired)
    }

}
