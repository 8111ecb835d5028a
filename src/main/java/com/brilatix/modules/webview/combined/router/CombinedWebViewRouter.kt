/*
 * Carries out screen exits through the injected fragment and does nothing when the fragment is
 * detached and has no activity or context.
 */
package com.brilatix.modules.webview.combined.router

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment

import javax.inject.Inject

class CombinedWebViewRouter @Inject constructor(
        private val fragment: CombinedWebViewFragment
): CombinedWebViewContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openWebPage(url: String?) {
        if (url == null) return
        try {
            // Hands the URL to any app that handles ACTION_VIEW, and if no such app exists the
            // exception is swallowed and nothing opens.
            fragment.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun goBack() {
        fragment.activity?.onBackPressed()
    }
}
