/*
 * Declares the MVP contract for the WebView-based SSO screen: the presenter supplies the
 * WebViewClient and turns a certificate request into a KeyChain choice, while the view loads
 * pages, decides whether a blank page may be reloaded, shows the file chooser, forwards
 * certificate requests and receives the redirect URL once navigation reaches it.
 */
package com.brilatix.modules.webview.sso.google.contract

import android.app.Activity
import android.net.Uri
import android.webkit.ClientCertRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.webview.contract.BaseWebViewContract

interface SsoWebViewContract {

    interface View : BaseWebViewContract.View {

        fun loadWebPage(url: String, redirectUrl: String?)

        fun canReloadPage(): Boolean

        fun showFileChooser(
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        )

        fun onClientCertRequest(request: ClientCertRequest)

        fun handleRedirectUrl(url: String?)
    }

    interface Presenter : BaseWebViewContract.Presenter {

        fun getWebViewClient(url: String, redirectUrl: String?): WebViewClient?

        fun onClientCertRequest(activity: Activity, clientCertRequest: ClientCertRequest)
    }

    interface Router : BaseRouter
}
