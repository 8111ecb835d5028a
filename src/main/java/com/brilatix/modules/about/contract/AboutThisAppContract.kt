/*
 * Declares the about screen's three roles: the presenter takes user clicks, pushes the version and
 * PIN prompt to the view, and hands navigation to the router.
 */
package com.brilatix.modules.about.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface AboutThisAppContract {
    interface View : BaseView {
        fun setAppVersion(versionName: String, versionCode: Int)
        fun promptDeveloperOptionsPin()
    }

    interface Presenter : BasePresenter {
        fun handleDeveloperOptionsClick()
        fun copyAppVersionToClipboard(version: String)
        fun handleOpenSourceAttributionClick()
        fun handlePrivacyPolicyClick()
        fun handleTermsOfServiceClick()
    }

    interface Router : BaseRouter {
        fun openOpenSourceAttribution()
        /**
         * Both web targets take the URL and toolbar title from the caller instead of resolving
         * them here.
         */
        fun openPrivacyPolicy(url: String, title: String)
        fun openTermsOfService(url: String, title: String)
    }
}
