/*
 * Fetches localized strings for the keys the bound view supplies and passes them back to that
 * view. The view reference is set by bindView and cleared by unbindView, and it is read again when
 * results come back.
 */
package com.brilatix.core.modules.connectivity.warning.v2.presenter

import com.brilatix.core.modules.connectivity.warning.v2.contract.ConnectivityWarningV2PopupContract
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider

import javax.inject.Inject

class ConnectivityWarningV2PopupPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
) : ConnectivityWarningV2PopupContract.Presenter {

    private var view: ConnectivityWarningV2PopupContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract yields null, so later calls skip the view
        // instead of failing.
        this.view = view as? ConnectivityWarningV2PopupContract.View
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {

    }

    override fun unbindView() {
        this.view = null
    }

    /**
     * Null keys skip the lookup entirely. The callback reads the view at the time results arrive,
     * so results delivered after unbindView are dropped.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { translations ->
                view?.setLocalization(translations)
            }
        }
    }
}
