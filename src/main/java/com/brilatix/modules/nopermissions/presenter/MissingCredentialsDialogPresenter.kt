/*
 * Connects the dialog view to localized texts and to navigation. The fragment binds itself first;
 * onViewCreated then asks the view for its keys and requests their values, and the callback pushes
 * the texts back into the view only if it is still bound. goBack just hands off to the router.
 */
package com.brilatix.modules.nopermissions.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract
import javax.inject.Inject

class MissingCredentialsDialogPresenter @Inject constructor(
    private val router: MissingCredentialsDialogContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : MissingCredentialsDialogContract.Presenter {

    private var view: MissingCredentialsDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Throws ClassCastException if the bound view does not implement the dialog's View
        // contract.
        this.view = view as MissingCredentialsDialogContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {}

    override fun loadLocalization(keys: List<String>?) {
        // Null keys, as when no view is bound, skip the request entirely.
        keys?.let { localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) } }
    }

    override fun goBack() {
        router.goBack()
    }
}
