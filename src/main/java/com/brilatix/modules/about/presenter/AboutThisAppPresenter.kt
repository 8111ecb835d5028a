/*
 * Drives the about screen: once a view is bound it loads localized strings and the version,
 * answers clicks by prompting the view or calling the router, and resolves policy URLs through the
 * localization provider before navigating. bindView sets the view reference and unbindView clears
 * it. Every call to the view goes through a null-safe access, so asynchronous results that arrive
 * after unbinding are dropped.
 */
package com.brilatix.modules.about.presenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.about.contract.AboutThisAppContract
import javax.inject.Inject

class AboutThisAppPresenter @Inject constructor(
    private val context: Context,
    private val router: AboutThisAppContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : BasePresenter, AboutThisAppContract.Presenter {

    private var view: AboutThisAppContract.View? = null

    override fun <ViewType: BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract is stored as null, which turns off all view
        // updates without any error.
        this.view = view as? AboutThisAppContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the request entirely.
        if (keys != null) {
            localizationProvider.getValues(keys) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())

        // The version name and code are fixed values here, not read from the package.
        view?.setAppVersion("25.05.01", 1752216250)
    }

    override fun onViewDestroyed() {
        //no-op
    }

    override fun copyAppVersionToClipboard(version: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(version, version))
    }

    override fun handleDeveloperOptionsClick() {
        view?.promptDeveloperOptionsPin()
    }

    override fun handleOpenSourceAttributionClick() {
        router.openOpenSourceAttribution()
    }

    override fun handlePrivacyPolicyClick() {
        // The localized value for this key is used as the URL, and the key itself is sent as the
        // toolbar title.
        localizationProvider.getValue("settings_Privacy_Policy") { privacyPolicyUrl ->
            router.openPrivacyPolicy(privacyPolicyUrl, "settings_Privacy_Policy")
        }
    }

    override fun handleTermsOfServiceClick() {
        localizationProvider.getValue("settings_Terms_Of_Service") { TOSUrl ->
            router.openTermsOfService(TOSUrl, "settings_Terms_Of_Service")
        }
    }

}
