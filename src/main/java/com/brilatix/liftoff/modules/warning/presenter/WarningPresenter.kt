/*
 * Presenter for the warning screen implementing the contract's lifecycle, localization and
 * view-binding hooks; WarningModule binds it to the contract, and it needs no dependencies.
 */
package com.brilatix.liftoff.modules.warning.presenter

import javax.inject.Inject
import com.brilatix.core.modules.view.BaseView
import com.brilatix.liftoff.modules.warning.contract.WarningContract

class WarningPresenter @Inject constructor() : WarningContract.Presenter {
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
