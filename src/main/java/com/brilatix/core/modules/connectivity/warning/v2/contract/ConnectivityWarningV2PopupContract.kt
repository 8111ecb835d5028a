/*
 * Groups the popup's router, view and presenter interfaces; none adds members beyond its base
 * type.
 */
package com.brilatix.core.modules.connectivity.warning.v2.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

class ConnectivityWarningV2PopupContract {

    interface Router : BaseRouter

    interface View : BaseView

    interface Presenter : BasePresenter
}
