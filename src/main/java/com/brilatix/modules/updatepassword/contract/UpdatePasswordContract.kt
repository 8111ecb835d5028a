package com.brilatix.modules.updatepassword.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shared.StatusResponseEntity

interface UpdatePasswordContract {
    interface View : BaseView {
        fun onPasswordUpdateSuccess(result: StatusResponseEntity)
        fun onPasswordUpdateError()
        /**
         * Called when the backend answers 409 or 406, with the localized text for a reused password
         * or a wrong current password.
         */
        fun showNewPasswordAlreadyUsedError(message: String)
    }

    interface Presenter : BasePresenter {
        /**
         * Both arguments are passed unchanged to the repository.
         */
        fun handleUpdatePasswordClick(password: String, newPassword: String)
    }

    interface Router : BaseRouter {
        fun navigateBack()
    }
}
