/*
 * Connects the verify-account view and its router. It keeps a view reference only between bindView
 * and unbindView. Once the view is created, it loads localized strings for the view's keys. When
 * Next is clicked, it passes the email straight to the router.
 */
package com.brilatix.modules.forgotpassword.verify.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import javax.inject.Inject

class ForgotPasswordVerifyAccountPresenter @Inject constructor(
    private val router: ForgotPasswordVerifyAccountContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : ForgotPasswordVerifyAccountContract.Presenter {

    private var view: ForgotPasswordVerifyAccountContract.View? = null

    override fun <viewType : BaseView> bindView(view: viewType) {
        // The cast throws if a view of another contract type is bound.
        this.view = view as ForgotPasswordVerifyAccountContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleNextClick(email: String) {
        router.navigateToEnterCode(email)
    }

    override fun onViewCreated() {
        // With no bound view, the keys are null and nothing is requested.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            // The callback reads view when it runs, so texts that arrive after unbindView are
            // dropped.
            localizationProvider.getValues(it) { localizationMap -> view?.setLocalization(localizationMap) }
        }
    }

    override fun onViewDestroyed() {
    }
}
