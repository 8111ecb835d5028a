/*
 * Groups the view, presenter and router interfaces of the environment bottom sheet. The presenter
 * takes switch and reset-to-prod clicks, and the view can close the sheet and show or hide errors.
 */
package com.brilatix.modules.environment.contract

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

@StabilityInferred(parameters = 1)
class EnvironmentBottomSheetContract {
    interface View : BaseView {
        fun closeBottomSheet()
        fun showGeneralError()
        fun showNotFountError()
        fun hideNotFoundError()
    }

    interface Presenter : BasePresenter {
        fun handleSwitchEnvironmentClick(environmentId: String)
        fun handleResetToProdClick()
    }

    interface Router : BaseRouter
}
