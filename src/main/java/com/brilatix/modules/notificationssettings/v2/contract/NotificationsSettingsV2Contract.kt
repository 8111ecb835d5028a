/*
 * Declares the view, router and presenter roles of the notification settings screen, where the
 * presenter's settings click is handed to the router's goToSettings.
 */
package com.brilatix.modules.notificationssettings.v2.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface NotificationsSettingsV2Contract {

    interface View: BaseView

    interface Router: BaseRouter {
        fun goToSettings()
    }

    interface Presenter: BasePresenter {
        fun handleClickToSettings()
    }
}
