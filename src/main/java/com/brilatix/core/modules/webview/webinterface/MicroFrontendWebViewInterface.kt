/*
 * Exposes three JavaScript-callable methods that forward page events to a callback. postMessage
 * reacts only to the navigation state change message, and the other two methods ignore their
 * argument.
 */
package com.brilatix.core.modules.webview.webinterface

import android.webkit.JavascriptInterface

class MicroFrontendWebViewInterface(private val callback: MicroFrontendWebViewInterfaceCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) = when (message) {
        NAVIGATION_STATE_CHANGED -> callback.onNavigationStateChanged()
        else -> {}
    }

    @JavascriptInterface
    fun hideBottomNavigationBar(message: String?) = callback.hideBottomNavigationBar()

    @JavascriptInterface
    fun finish(message: String?) = callback.finish()

    companion object {
        private const val NAVIGATION_STATE_CHANGED = "navigationStateChange"
    }
}
