/*
 * Once a view is bound, asks the strings provider for that view's localization keys and pushes the
 * results back to it. On retry it shows loading and then passes the click to the view.
 */
package com.brilatix.core.modules.connectivity.noconnection.presenter

import com.brilatix.core.modules.connectivity.noconnection.contract.NoConnectionDialogContract
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import javax.inject.Inject

class NoConnectionDialogPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider
) : NoConnectionDialogContract.Presenter {

    private var view: NoConnectionDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Only a NoConnectionDialogContract.View may be bound; any other view type throws here.
        this.view = view as NoConnectionDialogContract.View
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    /**
     * Null keys skip the lookup. The callback reads the view only when results arrive, so results
     * that come after unbindView are dropped.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) { localizedStrings ->
                view?.setLocalization(localizedStrings)
            }
        }
    }

    override fun handleRetryButtonClick() {
        view?.showLoading()
        view?.handleRetryButtonClick()
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewDestroyed() = Unit
}
