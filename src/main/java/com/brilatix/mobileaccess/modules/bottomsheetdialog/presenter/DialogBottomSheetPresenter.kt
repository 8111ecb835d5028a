/*
 * Loads the dialog's text. When the view is created, the presenter asks the view for its
 * localization keys, fetches their strings and passes the resulting map back to the view. bindView
 * must run before onViewCreated; otherwise view is null and nothing loads.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract
import javax.inject.Inject

class DialogBottomSheetPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider
) : DialogBottomSheetContract.Presenter {

    private var view: DialogBottomSheetContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract is stored as null, so every later view call
        // is skipped without error.
        this.view = view as? DialogBottomSheetContract.View
    }

    override fun unbindView() {
        // not implemented
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
        // not implemented
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { localizationMap ->
                view?.setLocalization(localizationMap)
            }
        }
    }
}
