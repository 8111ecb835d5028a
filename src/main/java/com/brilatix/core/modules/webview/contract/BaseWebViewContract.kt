package com.brilatix.core.modules.webview.contract

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

/**
 * A screen showing one web page in a WebView, with its own back history and file choosers.
 */
interface BaseWebViewContract {

    interface View : BaseView {

        val webView: WebView

        fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean)

        fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptTypes: String?)

        fun showMultipleFilesChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptTypes: String?)

        fun close()
    }

    interface Presenter : BasePresenter {

        fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean)

        fun prepareUrl(urlString: String): String

        fun getWebViewClient(url: String, customScript: String?, needDefaultScript: Boolean): WebViewClient?

        fun getWebChromeClient(): WebChromeClient?

        fun canGoBack(): Boolean

        fun handleBackPressed()
    }
}
