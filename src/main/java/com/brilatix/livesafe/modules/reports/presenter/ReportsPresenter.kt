/*
 * Implements ReportsContract.Presenter with empty bodies: lifecycle, localization and binding
 * calls return at once and hold no state.
 */
package com.brilatix.livesafe.modules.reports.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.reports.contract.ReportsContract
import javax.inject.Inject

/**
 * Built with no arguments, as ReportsPresenter_Factory and DaggerAppComponent do.
 */
class ReportsPresenter @Inject constructor() : ReportsContract.Presenter {
    override fun onViewCreated() {}

    override fun onViewDestroyed() {}

    override fun loadLocalization(keys: List<String>?) {}

    /**
     * The view is not stored, so unbindView has nothing to release.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {}

    override fun unbindView() {}
}
