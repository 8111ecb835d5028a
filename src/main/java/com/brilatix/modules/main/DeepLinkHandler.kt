package com.brilatix.modules.main

import io.branch.referral.BranchError
import org.json.JSONObject

/**
 * Receives the Branch session result that MainActivity gets: the referring params or the error.
 */
interface DeepLinkHandler {
    fun onDeepLinkReceived(referringParams: JSONObject?)
    fun onDeeplinkErrorReceived(error: BranchError?)
}
