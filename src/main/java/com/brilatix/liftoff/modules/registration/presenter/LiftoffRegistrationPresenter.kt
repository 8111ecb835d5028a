/*
 * Presenter for the registration screen that implements the contract's lifecycle, localization and
 * view-binding hooks; its empty @Inject constructor lets Dagger create it without any
 * dependencies.
 */
package com.brilatix.liftoff.modules.registration.presenter

import javax.inject.Inject
import com.brilatix.core.modules.view.BaseView
import com.brilatix.liftoff.modules.registration.contract.LiftoffRegistrationContract

class LiftoffRegistrationPresenter @Inject constructor() : LiftoffRegistrationContract.Presenter {
    override fun onViewCreated() {
        
    }

    override fun onViewDestroyed() {
        
    }

    override fun loadLocalization(keys: List<String>?) {
        
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        
    }

    override fun unbindView() {
        
    }
}
