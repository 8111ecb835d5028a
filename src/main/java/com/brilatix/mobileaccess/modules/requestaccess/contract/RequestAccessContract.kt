/*
 * Declares the view, presenter and router interfaces for the request-access screen, so a presenter
 * can drive the screen through the view's show and enable calls while the router adds nothing
 * beyond BaseRouter.
 */
package com.brilatix.mobileaccess.modules.requestaccess.contract

import android.text.Spanned

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface RequestAccessContract {

    interface View : BaseView {

        fun showRequestAccessButton(isRequestAccessButton: Boolean)
        fun setRequestAccessButtonEnabled(isEnabled: Boolean)
        fun showNoCredentialsText(noCredentialsMessage: Spanned)
        /**
         * The message is nullable, and the fragment passes it straight to Toast.makeText.
         */
        fun showToast(toastMessage: String?)
        fun showDialogBottomSheet()
    }

    interface Presenter : BasePresenter {
        fun updateRequestAccessButton()
        fun requestMobileAccess()
    }

    interface Router : BaseRouter
}
