/*
 * Meets TakeActionContract.Presenter with empty bodies: lifecycle, localization and binding calls
 * return at once and keep no state.
 */
package com.brilatix.livesafe.modules.action.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.action.contract.TakeActionContract
import javax.inject.Inject

/**
 * Built with no arguments, as TakeActionPresenter_Factory and DaggerAppComponent do.
 */
class TakeActionPresenter @Inject constructor() : TakeActionContract.Presenter {
    override fun onViewCreated() {}

    override fun onViewDestroyed() {}

    override fun loadLocalization(keys: List<String>?) {}

    /**
     * The view is dropped, not stored, so unbindView has nothing to release.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {}

    override fun unbindView() {}
}
