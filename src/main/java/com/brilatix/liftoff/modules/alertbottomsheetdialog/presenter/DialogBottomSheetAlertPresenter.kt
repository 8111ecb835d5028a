/*
 * Presenter for the alert bottom sheet; Dagger builds it through the no-argument @Inject
 * constructor, and the module's @Binds supplies it wherever
 * DialogBottomSheetAlertContract.Presenter is requested.
 */
package com.brilatix.liftoff.modules.alertbottomsheetdialog.presenter

import javax.inject.Inject
import com.brilatix.core.modules.view.BaseView
import com.brilatix.liftoff.modules.alertbottomsheetdialog.contract.DialogBottomSheetAlertContract

class DialogBottomSheetAlertPresenter @Inject constructor() : DialogBottomSheetAlertContract.Presenter {
    override fun <ViewType : BaseView> bindView(view: ViewType) {
    }

    override fun loadLocalization(keys: List<String>?) {
    }

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
    }
}
