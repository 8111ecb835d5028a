/*
 * Declares the view, presenter and router roles of the report-incident screen, each only
 * inheriting its base interface.
 */
package com.brilatix.livesafe.modules.reportincident.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface ReportIncidentContract {
    interface View : BaseView

    interface Presenter : BasePresenter

    interface Router : BaseRouter
}
