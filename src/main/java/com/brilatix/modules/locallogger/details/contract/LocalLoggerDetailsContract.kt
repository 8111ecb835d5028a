/*
 * Declares the presenter, view and router roles of the log details screen. The view only needs to
 * build its list, while the presenter supplies the data, exports and item dialogs, and passes the
 * dialog request on to the router.
 */
package com.brilatix.modules.locallogger.details.contract

import androidx.fragment.app.FragmentActivity
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LocalLoggerDetailsContract {
    interface Presenter : BasePresenter {
        /**
         * The presenter filters by this name, so it must be set before localLoggerDetails or an
         * export is called.
         */
        fun sdkName(sdkName: String?)
        fun localLoggerDetails(): List<LocalLoggerDataEntity>
        fun showItemInfoDialog(sdkName: String?, entity: LocalLoggerDataEntity?)
        fun exportLogs(currentActivity: FragmentActivity)
        fun exportSdkLogs(currentActivity: FragmentActivity)
    }

    interface View : BaseView {
        /**
         * The presenter calls this once localized strings have loaded.
         */
        fun setListAdapter()
    }

    interface Router : BaseRouter {
        fun showItemInfoDialog(sdkName: String?, entity: LocalLoggerDataEntity?)
    }
}
