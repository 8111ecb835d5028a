/*
 * Drives the connectivity warning dialog: once a view is bound, it requests localized texts for
 * that view's keys and hands them back to it, and an OK click asks the router to close the dialog.
 */
package com.brilatix.core.modules.connectivity.warning.v1.presenter

import com.brilatix.core.modules.connectivity.warning.v1.contract.ConnectivityWarningDialogContract
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import javax.inject.Inject

internal class ConnectivityWarningDialogPresenter @Inject constructor(
    private val router: ConnectivityWarningDialogContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : ConnectivityWarningDialogContract.Presenter {

    private var view: ConnectivityWarningDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding a view that does not implement the contract's View throws
        // ClassCastException.
        this.view = view as ConnectivityWarningDialogContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys load nothing; texts reaching the callback after unbindView are dropped.
        keys?.let { localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) } }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
        // no-op
    }

    override fun handleOkButtonClick() {
        router.finish()
    }
}
