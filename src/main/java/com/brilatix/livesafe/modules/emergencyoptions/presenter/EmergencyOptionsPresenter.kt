/*
 * Implements EmergencyOptionsContract.Presenter with empty bodies, so view lifecycle, localization
 * and binding calls return at once and hold no state.
 */
package com.brilatix.livesafe.modules.emergencyoptions.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.emergencyoptions.contract.EmergencyOptionsContract
import javax.inject.Inject

/**
 * Built with no arguments, as EmergencyOptionsPresenter_Factory and DaggerAppComponent do.
 */
class EmergencyOptionsPresenter @Inject constructor() : EmergencyOptionsContract.Presenter {
    override fun onViewCreated() {}

    override fun onViewDestroyed() {}

    override fun loadLocalization(keys: List<String>?) {}

    /**
     * The bound view is ignored, so a later unbindView has nothing to clear.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {}

    override fun unbindView() {}
}
