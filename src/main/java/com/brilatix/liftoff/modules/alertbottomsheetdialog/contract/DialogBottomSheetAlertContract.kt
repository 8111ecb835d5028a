/*
 * Declares the alert bottom sheet's view, presenter and router roles, each only extending its core
 * base type.
 */
package com.brilatix.liftoff.modules.alertbottomsheetdialog.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface DialogBottomSheetAlertContract {
    interface View : BaseView
    interface Presenter : BasePresenter
    interface Router: BaseRouter
}
