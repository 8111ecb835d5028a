/*
 * Sends the company details screen's navigation requests out through the injected fragment's host
 * activity. It can close that activity, open web content in CombinedWebViewActivity with two
 * different argument sets, or pass a map location to an external app through an ACTION_VIEW geo
 * intent.
 */
package com.brilatix.modules.companydetails.router

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class CompanyDetailsRouter @Inject constructor(
    @JvmField val fragment: CompanyDetailsFragment
) : CompanyDetailsContract.Router {

    override fun finish() {
        // When the fragment is detached, activity is null and this does nothing.
        fragment.activity?.finish()
    }

    /**
     * Turns navigation and microfrontend off and sets no toolbar title or default-script flag,
     * unlike openCompanyUrl.
     */
    override fun openAction(url: String) {
        CombinedWebViewActivity.navigate(
            fragment.activity, bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    /**
     * For example, latitude "40.1", longitude "-3.2" and address "Main St 5" give
     * geo:40.1,-3.2?q=Main%20St%205. requireActivity throws if the fragment is detached.
     */
    override fun openCompanyMap(latitude: String, longitude: String, address: String) {
        fragment.requireActivity().packageManager?.let { packageManager ->
            val mapIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "geo:" + latitude + "," + longitude +
                            "?q=" + Uri.encode(address)
                )
            )
            // With the package pinned, no other map app is offered as a fallback.
            mapIntent.setPackage("com.google.android.apps.maps")
            // Only launch when Google Maps is available to handle the intent
            if (mapIntent.resolveActivity(packageManager) != null) {
                fragment.requireActivity().startActivity(mapIntent)
            }
        }
    }

    /**
     * Turns navigation and microfrontend on and the default script off, and sets the given toolbar
     * title.
     */
    override fun openCompanyUrl(url: String, title: String) {
        CombinedWebViewActivity.navigate(
            fragment.activity, bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to true,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true
            )
        )
    }
}
