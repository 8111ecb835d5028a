/*
 * Declares the empty View, Presenter and Router interfaces that tie the confirmation bottom sheet
 * to the shared base contracts.
 */
package com.brilatix.modules.confirmationbottomsheet.v1.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

class ConfirmationBottomSheetV1Contract {

    interface View : BaseView {
    }

    interface Presenter : BasePresenter {
    }

    interface Router : BaseRouter {
    }
}
