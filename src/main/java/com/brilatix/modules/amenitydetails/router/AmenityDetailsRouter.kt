/*
 * Routes the amenity details screen to its exits: closing the host activity, opening a URL in the
 * combined web view, and starting a share. Sharing is asynchronous: a short link is requested, and
 * a ShareLinkCallback holding this router builds the share chooser once the link arrives.
 */
package com.brilatix.modules.amenitydetails.router

import androidx.core.os.bundleOf
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import javax.inject.Inject

class AmenityDetailsRouter @Inject constructor(
    val fragment: AmenityDetailsFragment
) : AmenityDetailsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * The default script flag is false only when the URL contains "revel"; the navigation and
     * microfrontend flags are always off.
     */
    override fun openAction(url: String) {
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to !url.contains("revel"),
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    override fun openShare(deeplink: BranchUniversalObject, title: String?, shareText: String?) {
        deeplink.generateShortUrl(
            fragment.requireContext(),
            LinkProperties(),
            ShareLinkCallback(
                router = this,
                shareText = shareText,
                title = title
            )
        )
    }
}
