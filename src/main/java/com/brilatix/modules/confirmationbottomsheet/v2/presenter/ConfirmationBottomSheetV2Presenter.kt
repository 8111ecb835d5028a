/*
 * Presenter that loads localized strings for its bound view. The view is held only between
 * bindView and unbindView. onViewCreated asks the view for its keys and passes them to the
 * provider. The provider's callback pushes the resulting map to whichever view is bound when the
 * callback runs.
 */
package com.brilatix.modules.confirmationbottomsheet.v2.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.confirmationbottomsheet.v2.contract.ConfirmationBottomSheetV2Contract
import javax.inject.Inject

class ConfirmationBottomSheetV2Presenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider
) : ConfirmationBottomSheetV2Contract.Presenter {

    private var view: ConfirmationBottomSheetV2Contract.View? = null

    override fun <T : BaseView> bindView(view: T) {
        // A view that does not implement the contract's View is stored as null, so every later
        // view call here does nothing.
        this.view = view as? ConfirmationBottomSheetV2Contract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        val localizedKeys = view?.getLocalizationKeys()

        localizedKeys?.let {
            loadLocalization(it)
        }
    }

    override fun onViewDestroyed() {}

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback reads view when it runs, so a result that arrives after unbindView is
            // dropped by the safe call.
            localizationProvider.getValues(it, {
                    localizedMap ->
                view?.setLocalization(localizedMap)
            })
        }
    }
}
