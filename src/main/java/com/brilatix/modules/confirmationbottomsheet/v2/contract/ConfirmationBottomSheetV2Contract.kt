/*
 * Declares the View, Presenter and Router marker interfaces for the confirmation bottom sheet,
 * each adding nothing to its shared base type.
 */
package com.brilatix.modules.confirmationbottomsheet.v2.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

class ConfirmationBottomSheetV2Contract {
    interface View: BaseView
    interface Presenter : BasePresenter
    interface Router : BaseRouter
}
