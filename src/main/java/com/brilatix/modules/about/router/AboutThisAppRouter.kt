/*
 * Turns presenter navigation requests into screen changes from the hosting fragment. The licenses
 * list is pushed as a fragment. The two policy pages open in a web view activity, configured by
 * one shared bundle builder.
 */
package com.brilatix.modules.about.router

import androidx.core.os.bundleOf
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.modules.about.contract.AboutThisAppContract
import com.brilatix.modules.about.view.AboutThisAppFragment
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class AboutThisAppRouter @Inject constructor(
    private val fragment: AboutThisAppFragment
) : AboutThisAppContract.Router {

    override fun openOpenSourceAttribution() {
        // Added to the back stack so that pressing back returns to the about screen.
        fragment.navigateToFragment(OpenSourceLicensesFragment.getInstance(), addToBackStack = true)
    }

    override fun openPrivacyPolicy(url: String, title: String) {
        openUrl(url, title, TrackScreensV2.PRIVACY_POLICY)
    }

    override fun openTermsOfService(url: String, title: String) {
        openUrl(url, title, TrackScreensV2.TERMS_OF_SERVICE)
    }

    override fun finish() {
        // If the fragment is detached, its activity is null and nothing finishes.
        fragment.activity?.finish()
    }

    private fun openUrl(url: String, title: String, trackingScreen: TrackScreensV2) {
        // Navigation inside the page and microfrontend mode are both turned off, and only the
        // tracking screen tells the two policy pages apart.
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false,
            "BaseWebViewFragment.ARGUMENT_TRACKING_SCREEN" to trackingScreen,
        ))
    }
}
