/*
 * Declares the settings screen's three roles. The View receives header text, visibility, the
 * selected language and a mail intent. The Presenter takes the screen's user actions. The Router
 * opens other screens, web pages and confirmation sheets. The clear-cache and delete-account
 * handlers take the same message, button texts and listener that Router.openConfirmationModal
 * accepts.
 */
package com.brilatix.modules.settings.contract

import android.content.Intent
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1

interface SettingsContract {

    interface View : BaseView {
        fun setHeaderVersion(version: String)
        fun setHeaderFarm(farmText: String)
        fun setFarmSelectedVisible(isVisible: Boolean)
        fun setSelectedLanguage(language: Language)
        /**
         * Receives a ready Intent rather than mail fields, so this method only acts on an intent
         * it is given.
         */
        fun sendMailToSupport(intent: Intent)
        fun showAccountDeletedConfirmationModal()
    }

    interface Presenter : BasePresenter {
        fun handlePrivacyPolicyClick()
        fun handleTermsClick()
        fun handleUpdatePasswordClick()
        /**
         * The url and title are passed in by the caller, the same pair that
         * Router.openRequestYourData takes.
         */
        fun handleRequestYourDataClick(url: String, title: String)
        fun handleClearCacheClick(message: String, positiveText: String, negativeText: String, listener: ConfirmationBottomSheetV1.ConfirmationBottomSheetListener)
        fun handleDeleteAccountClick(message: String, positiveText: String, negativeText: String, listener: ConfirmationBottomSheetV1.ConfirmationBottomSheetListener)
        /**
         * These Confirmed methods take no arguments, unlike their Click counterparts that carry
         * the sheet's text and listener.
         */
        fun handleDeleteAccountConfirmed()
        fun handleAccountDeletedConfirmed()
        fun handleClearCacheConfirmed()
        fun handleSelectLanguageClick()
        fun handleOpenSourceAttributionsClick()
        fun handleLogoutClick()
    }

    /**
     * finish() comes from BaseRouter; SettingsRouter overrides it alongside these methods.
     */
    interface Router : BaseRouter {
        fun openPrivacyPolicy(url: String, title: String)
        fun openTermsService(url: String, title: String)
        fun openUpdatePassword()
        fun openRequestYourData(url: String, title: String)
        fun openOssLicenses()
        fun openDeleteAccountWebPage(url: String, title: String)
        fun openConfirmationModal(
            message: String,
            positiveText: String,
            negativeText: String,
            listener: ConfirmationBottomSheetV1.ConfirmationBottomSheetListener
        )

        fun openSelectLanguage()
        fun openAuthorization()
        /**
         * title defaults to null, so callers may pass only a url; Kotlin overrides inherit this
         * default and cannot declare their own.
         */
        fun goToSalesforceMiniapp(url: String, title: String? = null)
    }
}
