/*
 * Carries out navigation for the privacy-security fragment, working entirely through the injected
 * fragment and its host activity.
 */
package com.brilatix.modules.privacysecurity.router

import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.confirmationbottomsheet.v2.view.ConfirmationBottomSheetV2
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.privacysecurity.contract.PrivacySecurityContract
import com.brilatix.modules.privacysecurity.view.PrivacySecurityFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject
import android.content.Intent
import com.brilatix.modules.privacysecurity.view.BiometricToggleActivity

class PrivacySecurityRouter
@Inject constructor(
    private val fragment: PrivacySecurityFragment
) : PrivacySecurityContract.Router {

    // Both this method and openBiometrics do nothing if the fragment is no longer attached, since
    // activity is null then.
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openAuthorization() {
        MainActivity.navigate(fragment.activity, true)
    }

    override fun openConfirmationModal(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        positiveButtonColor: Int,
        iconResId: Int,
        listener: ConfirmationBottomSheetV2.ConfirmationBottomSheetV2Listener
    ) {
        val bottomSheet = ConfirmationBottomSheetV2.newInstance(
            title, message, positiveText, negativeText, positiveButtonColor, iconResId
        )
        bottomSheet.setConfirmationListener(listener)
        // Showing the sheet on the child fragment manager ties it to this fragment's lifecycle.
        // The class simple name is used as the fragment tag.
        bottomSheet.show(fragment.childFragmentManager, ConfirmationBottomSheetV2::class.java.simpleName)
    }


    override fun openUpdatePassword() {
        fragment.navigateToFragment(
            UpdatePasswordFragment.getInstance(),
            emptyMap(),
            true
        )
    }

    override fun openBiometrics() {
        fragment.activity?.let { it.startActivity(Intent(it, BiometricToggleActivity::class.java)) }
    }

    override fun openRequestYourData(url: String, title: String) {
        // These keys are literal strings, so they must match exactly the keys the web view screens
        // read. This opens the URL with navigation disabled, not as a microfrontend, and with no
        // tracking screen.
        val params = bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false,
            "BaseWebViewFragment.ARGUMENT_TRACKING_SCREEN" to null,
        )
        CombinedWebViewActivity.navigate(fragment.activity, params)
    }
}
