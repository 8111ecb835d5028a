/*
 * Routes the license screen's navigation requests through its fragment. It can close the hosting
 * activity, or open the first license URL of an item in a web view activity titled with the item's
 * project and version.
 */
package com.brilatix.modules.opensourcelicenses.router

import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class OpenSourceLicensesRouter @Inject constructor(
    private val fragment: OpenSourceLicensesFragment
) : OpenSourceLicensesContract.Router {

    companion object {}

    /**
     * Finishes the whole host activity, not just the fragment; when the fragment is detached,
     * activity is null and nothing happens.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openLicenseItem(item: OpenSourceLicenseEntity) {
        val context = fragment.requireContext()
        val url = item.licenses?.firstOrNull()?.licenseUrl?.replace("http://", "https://")
        // The bundle keys are plain string literals, so the compiler cannot catch a mismatch with
        // the keys the web view side reads.
        CombinedWebViewActivity.navigate(
            context,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to fragment.requireContext().getString(R.string.open_source_item_title, item.project, item.version),
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }
}
