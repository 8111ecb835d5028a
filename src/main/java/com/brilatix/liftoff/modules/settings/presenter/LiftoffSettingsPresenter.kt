/*
 * Presenter for the settings screen implementing the contract's lifecycle, localization and
 * view-binding hooks; the module binds it to the contract interface, and Dagger builds it with no
 * dependencies.
 */
package com.brilatix.liftoff.modules.settings.presenter

import javax.inject.Inject
import com.brilatix.core.modules.view.BaseView
import com.brilatix.liftoff.modules.settings.contract.LiftoffSettingsContract

class LiftoffSettingsPresenter @Inject constructor() : LiftoffSettingsContract.Presenter {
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
