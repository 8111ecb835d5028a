/*
 * Forwards Branch deep link results from a MainFragment to its presenter, and ignores both
 * callbacks while isManualBuildingSwitch is true. A link is handed on as is. An error is reported
 * only when the activity was started by an ACTION_VIEW intent whose host or scheme matches one of
 * the listed prefixes.
 */
package com.brilatix.modules.main.view

import android.content.Intent
import com.brilatix.modules.main.DeepLinkHandler
import io.branch.referral.BranchError
import org.json.JSONObject

class BranchDeepLinkHandler(private val fragment: MainFragment): DeepLinkHandler {
    override fun onDeepLinkReceived(referringParams: JSONObject?) {
        if (!fragment.isManualBuildingSwitch) {
            fragment.presenter.handleDeepLink(referringParams, fragment)
        }
    }

    override fun onDeeplinkErrorReceived(error: BranchError?) {
        if (!fragment.isManualBuildingSwitch) {
            val intent = fragment.requireActivity().intent

            if (intent?.action == Intent.ACTION_VIEW) {
                // An ACTION_VIEW intent with no data URI ends the callback without reporting
                // anything.
                val data = intent.data ?: return
                val host = data.host
                val scheme = data.scheme
                // Only links aimed at this app are reported as deep link errors
                if (host?.startsWith("sampletenant.link.example") == true || host?.startsWith("sampleapp.test-link.example") == true || scheme?.startsWith(
                        "sampletenant"
                    ) == true
                ) {
                    fragment.presenter.handleDeeplinkError(error)
                }
            }
        }
    }
}
