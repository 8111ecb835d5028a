/*
 * Carries out settings navigation through the injected SettingsFragment. It pushes in-app
 * fragments and starts the web view, language and main activities. It shows a confirmation bottom
 * sheet in the fragment's child manager and hands Salesforce links to the injected listener. The
 * privacy, terms, data-request and delete-account openers all go through openUrl and differ only
 * in the tracking screen they pass.
 */
package com.brilatix.modules.settings.router

import androidx.core.os.bundleOf
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1
import com.brilatix.modules.languagepicker.v1.view.LanguagesV1Activity
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class SettingsRouter @Inject constructor(
    private val fragment: SettingsFragment,
    private val salesforceListener: SalesforceListener
) : SettingsContract.Router {

    /**
     * Ends the hosting activity; if the fragment is detached, activity is null and nothing
     * happens.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openPrivacyPolicy(url: String, title: String) {
        openUrl(url, title, TrackScreensV2.PRIVACY_POLICY)
    }

    override fun openTermsService(url: String, title: String) {
        openUrl(url, title, TrackScreensV2.TERMS_OF_SERVICE)
    }

    override fun openUpdatePassword() {
        fragment.navigateToFragment(UpdatePasswordFragment.getInstance(), emptyMap(), true)
    }

    override fun openRequestYourData(url: String, title: String) {
        // No tracking screen here, so the bundle carries null under the tracking key.
        openUrl(url, title, null)
    }

    override fun openOssLicenses() {
        fragment.navigateToFragment(OpenSourceLicensesFragment.getInstance(), emptyMap(), true)
    }

    override fun openDeleteAccountWebPage(url: String, title: String) {
        openUrl(url, title, null)
    }

    override fun openConfirmationModal(
        message: String,
        positiveText: String,
        negativeText: String,
        listener: ConfirmationBottomSheetV1.ConfirmationBottomSheetListener
    ) {
        val confirmationBottomSheetDialog = ConfirmationBottomSheetV1.newInstance(message, positiveText, negativeText)
        confirmationBottomSheetDialog.setConfirmationListener(listener)

        // Using the child fragment manager ties the sheet to this fragment; the tag lets the sheet
        // be found by that name.
        confirmationBottomSheetDialog.show(fragment.childFragmentManager, "ConfirmationBottomSheet")
    }

    override fun openSelectLanguage() {
        // fragment.activity may be null when detached; it is passed through unchanged.
        LanguagesV1Activity.navigate(fragment.activity)
    }

    override fun openAuthorization() {
        MainActivity.navigate(fragment.activity, true)
    }

    override fun goToSalesforceMiniapp(url: String, title: String?) {
        // requireContext throws IllegalStateException when the fragment is not attached, unlike
        // the null-tolerant activity calls above.
        val context = fragment.requireContext()
        salesforceListener.openSalesforceMiniapp(context, url, title)
    }

    /**
     * Turns off navigation and microfrontend modes. The keys are literal strings, so any renamed
     * key on the reading side stops that value from arriving.
     */
    private fun openUrl(url: String, title: String, trackingScreenV2: TrackScreensV2?) {
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false,
            "BaseWebViewFragment.ARGUMENT_TRACKING_SCREEN" to trackingScreenV2
        ))
    }
}
