package com.brilatix.modules.home.presenter

import android.os.Bundle

class HomePresenterLambda2(
        private val presenter: HomePresenter,
        private val bundle: Bundle,
        private val flag: Boolean
): Function0<Unit> {
    /**
     * Runs the open-all-modules click later with the captured bundle and flag.
     */
    override fun invoke() {
        presenter.handleOpenAllModulesClick(bundle, flag)
    }

}
