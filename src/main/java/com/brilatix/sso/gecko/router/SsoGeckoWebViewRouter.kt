/*
 * Implements the screen's router. finish() closes the whole hosting activity, not only the
 * fragment, and does nothing when the fragment has no activity.
 */
package com.brilatix.sso.gecko.router

import com.brilatix.sso.gecko.contract.SsoGeckoWebViewContract
import com.brilatix.sso.gecko.view.SsoGeckoWebViewFragment
import javax.inject.Inject

class SsoGeckoWebViewRouter @Inject constructor(
    val fragment: SsoGeckoWebViewFragment
) : SsoGeckoWebViewContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
