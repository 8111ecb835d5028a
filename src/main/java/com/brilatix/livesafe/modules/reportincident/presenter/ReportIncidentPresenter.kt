/*
 * Implements ReportIncidentContract.Presenter with empty bodies, so lifecycle, localization and
 * view binding calls return at once and keep no state.
 */
package com.brilatix.livesafe.modules.reportincident.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract
import javax.inject.Inject

/**
 * Built with no arguments, as ReportIncidentPresenter_Factory and DaggerAppComponent do.
 */
class ReportIncidentPresenter @Inject constructor() : ReportIncidentContract.Presenter {
    override fun onViewCreated() {}

    override fun onViewDestroyed() {}

    /**
     * Accepts a null or non-null key list and ignores both.
     */
    override fun loadLocalization(keys: List<String>?) {}

    override fun <ViewType : BaseView> bindView(view: ViewType) {}

    override fun unbindView() {}
}
