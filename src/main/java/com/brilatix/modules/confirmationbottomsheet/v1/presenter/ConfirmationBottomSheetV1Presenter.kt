/*
 * Loads localized text for the confirmation bottom sheet. A view is bound, its keys are read when
 * it is created, and the provider's result goes to whichever view is bound when the callback runs.
 */
package com.brilatix.modules.confirmationbottomsheet.v1.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.confirmationbottomsheet.v1.contract.ConfirmationBottomSheetV1Contract
import javax.inject.Inject

class ConfirmationBottomSheetV1Presenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider
) : ConfirmationBottomSheetV1Contract.Presenter {

    private var view: ConfirmationBottomSheetV1Contract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves this field null, so later calls reach
        // no view.
        this.view = view as? ConfirmationBottomSheetV1Contract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }
}
