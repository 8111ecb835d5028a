/*
 * Defines the view, presenter and router roles of the local logger info screen; the presenter
 * holds a logger entity and an SDK name and exports or copies logs through an activity passed in
 * by the caller.
 */
package com.brilatix.modules.locallogger.info.contract

import androidx.fragment.app.FragmentActivity
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LocalLoggerInfoContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun exportLogs(currentActivity: FragmentActivity)

        fun copyLogsToClipboard(currentActivity: FragmentActivity)

        var entity: LocalLoggerDataEntity?

        var sdkName: String?

        fun sdkName(sdkName: String?)
    }

    interface Router : BaseRouter
}
