/*
 * Closes the screen by finishing the activity that hosts the fragment; when the fragment is not
 * attached, the safe call means nothing happens.
 */
package com.brilatix.modules.webview.sso.google.router

import com.brilatix.modules.webview.sso.google.contract.SsoWebViewContract
import com.brilatix.modules.webview.sso.google.view.SsoWebViewFragment

import javax.inject.Inject

class SsoWebViewRouter @Inject constructor(private val fragment: SsoWebViewFragment) : SsoWebViewContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
