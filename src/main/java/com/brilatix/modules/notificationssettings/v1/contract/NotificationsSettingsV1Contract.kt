/*
 * Declares the view, presenter and router roles of the notification settings screen; the presenter
 * and router each add one settings-navigation call.
 */
package com.brilatix.modules.notificationssettings.v1.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface NotificationsSettingsV1Contract {
    interface View : BaseView
    interface Presenter : BasePresenter {
        fun handleClickToSettings()
    }

    interface Router : BaseRouter {
        fun goToSettings()
    }
}
