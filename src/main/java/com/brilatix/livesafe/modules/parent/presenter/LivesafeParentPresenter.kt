/*
 * Implements LivesafeParentContract.Presenter with empty bodies: lifecycle, localization and
 * binding calls return at once and keep no state.
 */
package com.brilatix.livesafe.modules.parent.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract
import javax.inject.Inject

/**
 * Built with no arguments, as LivesafeParentPresenter_Factory and DaggerAppComponent do.
 */
class LivesafeParentPresenter @Inject constructor() : LivesafeParentContract.Presenter {
    override fun onViewCreated() {}

    override fun onViewDestroyed() {}

    override fun loadLocalization(keys: List<String>?) {}

    /**
     * The view is not stored, so unbindView has nothing to release.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {}

    override fun unbindView() {}
}
