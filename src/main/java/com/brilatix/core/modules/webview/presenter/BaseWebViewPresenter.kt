/*
 * Drives an Android WebView screen. loadWebPage stores the script settings and module host, adds
 * lang and locale parameters to the URL, and hands it to the bound view. The WebViewClient built
 * here keeps a history of started URLs for back navigation and reloads a page once if it finishes
 * empty. After each page it injects the default and custom scripts and runs any PDF link deferred
 * from an earlier request. Links with schemes such as tel:, mailto: or intent: become Intents
 * started outside the WebView. The WebChromeClient resolves new-window requests through hit
 * testing and passes file-chooser requests to the view; isBackPressed and isReload must be set
 * before the next onPageStarted so a URL is not recorded twice.
 */
package com.brilatix.core.modules.webview.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.webview.contract.BaseWebViewContract
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.linkForPdf

import java.net.URISyntaxException
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

open class BaseWebViewPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val trackRepository: TrackRepositoryV2,
    private val defaultCoroutinesScope: CoroutineScope,
    private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    BaseWebViewContract.Presenter {

    companion object {
        const val EMPTY_URL = "about:blank"
        /**
         * Entries ending in ":" match as case-insensitive prefixes; "google.com/maps" has no
         * colon, so it matches anywhere in the URL.
         */
        private val NONSTANDARD_URL_SCHEMES = arrayOf("tel:", "sms:", "mailto:", "smsto:", "intent:", "geo:", "google.com/maps")
        /**
         * Suffixes checked by isIconUrl; the endsWith match is case-sensitive.
         */
        private val IMAGE_FILE_EXTENSIONS = arrayOf(
            ".apng", ".avif", ".gif", ".jpg", ".jpeg", ".jfif", ".pjpeg",
            ".pjp", ".png", ".svg", ".webp", ".bmp", ".ico", ".cur", ".tif", ".tiff"
        )
        /**
         * Hit types for which onCreateWindow asks the WebView for the href of the focused link.
         */
        private val HIT_TYPES = arrayOf(WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE,
            WebView.HitTestResult.GEO_TYPE, WebView.HitTestResult.EMAIL_TYPE,
            WebView.HitTestResult.PHONE_TYPE, WebView.HitTestResult.SRC_ANCHOR_TYPE)
    }

    var view: BaseWebViewContract.View? = null
    /**
     * URLs recorded in onPageStarted; the last entry is the page on screen, so going back needs at
     * least two entries.
     */
    val history: MutableList<String> = ArrayList()

    /**
     * Set for PDF links and run once by callRedirectAction after the next page finishes.
     */
    var redirectAction: (() -> Unit)? = null
    /**
     * When set, the next recorded onPageStarted skips adding its URL, because handleBackPressed
     * loads an entry already in history.
     */
    var isBackPressed: Boolean = false
    /**
     * Set by the empty-page reload so that reload does not add a duplicate history entry.
     */
    var isReload: Boolean = false
    /**
     * Limits the empty-page reload to one attempt; reset when a page finishes with content or the
     * retry also comes back empty.
     */
    private var emptyPageReloaded: Boolean = false

    private var customScript: String? = null
    private var needDefaultScript: Boolean = false
    private var moduleHost: String? = null

    override fun canGoBack(): Boolean {
        return history.size > 1
    }

    override fun handleBackPressed() {
        // Requires canGoBack to be true, since removeLast and last throw on an empty list.
        // Example: history [A, B] becomes [A], and A is loaded with isBackPressed set so it is not
        // appended again.
        history.removeLast()
        view?.showLoading()
        isBackPressed = true
        view?.loadWebPage(history.last(), customScript, needDefaultScript)
    }


    override fun loadLocalization(keys: List<String>?) = Unit

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the web contract leaves view null, so every view call
        // here becomes a no-op.
        this.view = view as? BaseWebViewContract.View
    }
    override fun unbindView() {
        this.view = null
    }

    fun callRedirectAction() {
        view?.showLoading()
        redirectAction?.invoke()
        // Cleared after running so the action fires only once.
        redirectAction = null
    }

    override fun getWebViewClient(
        url: String,
        customScript: String?,
        needDefaultScript: Boolean
    ): WebViewClient? {
        return object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Hands off to the overridable hook; the default hook does nothing, not even the
                // super call.
                onReceivedErrorAction(view, url) { super.onReceivedError(view, request, error) }
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // PDF links are opened once the current page has finished loading
                if (request?.url?.toString()?.takeLast(4) == ".pdf"
                    && (!request.url.toString().contains("docs.google.com/gview?embedded=true&url="))
                ) {
                    // The link is converted by linkForPdf and loaded only when onPageFinished
                    // calls callRedirectAction; returning true cancels this navigation. Links
                    // already wrapped in the gview viewer skip this branch.
                    redirectAction = { request.url.toString().linkForPdf()?.let { webView?.loadUrl(it) } }
                    return true
                }
                // Other URLs load normally, except nonstandard schemes, where the result of
                // handleIntentUrlAction decides whether the WebView cancels the load.
                return requestUrlString(request)?.let {
                    if (isNonStandardUrlScheme(it)) {
                        return handleIntentUrlAction(webView, it)
                    }
                    false
                } ?: run {
                    false
                }
            }

            override fun onPageFinished(webView: WebView?, webViewUrl: String?) {
                // A page with zero content height is reloaded once. If the retry is empty again,
                // the flag blocks a loop and is reset to false.
                webView?.takeIf { it.contentHeight == 0 && !emptyPageReloaded }?.apply {
                    reload()
                    isReload = true
                    emptyPageReloaded = true
                } ?: run { emptyPageReloaded = false }

                // The default script runs only on pages whose host matches, ignoring case, the
                // host of the URL last passed to loadWebPage.
                if (needDefaultScript && moduleHost != null && Uri.parse(webViewUrl ?: "").host.equals(moduleHost, ignoreCase = true)) {
                    webView?.evaluateJavascript(getDefaultScript(webViewUrl), null)
                }

                customScript?.let { webView?.evaluateJavascript(it, null) }

                if (redirectAction != null) {
                    callRedirectAction()
                }
                // If the WebView's current URL differs from the finished one, the finished URL is
                // loaded again under the spinner; otherwise the spinner is hidden.
                if (webView?.url != webViewUrl) {
                    view?.showLoading()
                    webViewUrl?.let { webView?.loadUrl(it) }
                } else {
                    view?.hideLoading()
                }
                super.onPageFinished(webView, webViewUrl)
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                // about:blank, null and URLs rejected by isValidForHistory are never recorded. The
                // back and reload flags are cleared only when a valid URL starts.
                if (url != EMPTY_URL && url != null) {
                    if (isValidForHistory(url)) {
                        if (!isBackPressed && !isReload) {
                            history.add(url)
                        } else {
                            isBackPressed = false
                            isReload = false
                        }
                    }
                }
                super.onPageStarted(webView, url, favicon)
            }
        }
    }

    fun isValidForHistory(url: String): Boolean {
        // URLs containing this redirect prefix are kept out of history.
        return !url.contains("https://www.google.com/url?sa=D&q=")
    }

    open fun onReceivedErrorAction(
        webView: WebView?,
        url: String,
        defaultImplementation: () -> Unit
    ) = Unit

    override fun getWebChromeClient(): WebChromeClient? {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let { onWebPageTitleReceived(it) }
            }

            override fun onCreateWindow(
                webView: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                webView?.setInitialScale(1)
                var result = ""
                var isHitTypeFound = false
                // Stops at the first listed type equal to the current hit type, then reads the
                // "url" key from the message data after requestFocusNodeHref; nonstandard schemes
                // are handed off at once.
                for (hitTestType in HIT_TYPES) {
                    val hitTestResult = webView?.hitTestResult
                    if (hitTestResult != null && hitTestType == hitTestResult.type) {
                        // The WebView writes the href of the focused node into the message data
                        val message = Looper.myLooper()?.let { looper -> Handler(looper) }
                            ?.obtainMessage()
                        webView?.requestFocusNodeHref(message)
                        result = message?.data?.getString("url") ?: ""
                        if (result.isNotEmpty() && result != EMPTY_URL && isNonStandardUrlScheme(result)) {
                            return handleIntentUrlAction(webView, result)
                        }
                        isHitTypeFound = true
                        break
                    }
                }
                // When no listed type matched and the hit type is unknown, the window goes into a
                // temporary child WebView and true reports it as handled.
                if (!isHitTypeFound && webView?.hitTestResult?.type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    handleUnknownHitTestResult(webView, resultMsg)
                    return true
                }

                // If linkForPdf yields a URL from the hit extra, it is loaded in this view;
                // isIconUrl and getIfOrElse choose between it and the href read above.
                val pdfUrl = (webView?.hitTestResult as WebView.HitTestResult).extra
                    ?.linkForPdf()
                pdfUrl?.let {
                    view?.showLoading()
                    view?.loadWebPage(
                        it.isIconUrl().getIfOrElse(result, it),
                        customScript,
                        needDefaultScript
                    )
                }
                return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg)
            }


            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Multiple-file mode opens the multi-file chooser and every other mode opens the
                // single chooser, both for any MIME type. Returning true leaves the callback with
                // the view.
                when (fileChooserParams?.mode) {
                    FileChooserParams.MODE_OPEN_MULTIPLE ->
                        view?.showMultipleFilesChooser(filePathCallback, "*/*")
                    else -> view?.showFileChooser(filePathCallback, "*/*")
                }
                return true
            }
        }
    }

    // Opens the new window in a temporary child WebView that only forwards the first navigation
    private fun handleUnknownHitTestResult(webView: WebView?, message: Message?) {
        webView?.context?.let { context ->
            val newWebView = WebView(context)
            webView.addView(newWebView)
            (message?.obj as? WebView.WebViewTransport)?.webView = newWebView
            message?.sendToTarget()
            newWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.url?.toString()?.let {
                        if (isNonStandardUrlScheme(it)) {
                            handleIntentUrlAction(webView, it)
                        } else {
                            webView.loadUrl(it)
                        }
                    }
                    newWebView.stopLoading()
                    webView.removeView(newWebView)
                    return true
                }
            }
        }
    }

    /**
     * Builds a script that assigns getParametersMap as window.webViewProps. Backslashes are
     * escaped before quotes so the added escapes are not doubled. Example: key a, value it's gives
     * {'a':'it\'s'}. Keys are not escaped, and an empty map gives {}.
     */
    fun getDefaultScript(url: String?): String {
        val builder = StringBuilder()
        for ((key, value) in getParametersMap(url)) {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append("'%s'".format(key))
            builder.append(":")
            builder.append("'%s'".format(value.replace("\\", "\\\\").replace("'", "\\'")))
        }
        return "(function() { window.webViewProps={%s}; })();".format(builder)
    }

    private fun requestUrlString(request: WebResourceRequest?): String? = request?.url?.toString()

    fun isNonStandardUrlScheme(url: String?): Boolean =
        NONSTANDARD_URL_SCHEMES.any {
            url?.startsWith(it, ignoreCase = true) == true || (!it.endsWith(":") && url?.contains(it) == true)
        }

    override fun loadWebPage(
        url: String,
        customScript: String?,
        needDefaultScript: Boolean
    ) {
        this.customScript = customScript
        this.needDefaultScript = needDefaultScript
        // Taken from the raw URL before prepareUrl adds parameters; onPageFinished compares
        // against it.
        moduleHost = Uri.parse(url).host
        view?.loadWebPage(prepareUrl(url), customScript, needDefaultScript)
    }

    private fun String?.isIconUrl(): Boolean {
        return !this.isNullOrBlank() && URLUtil.isValidUrl(this) &&
                IMAGE_FILE_EXTENSIONS.any { this.endsWith(it) }
    }

    fun handleIntentUrlAction(webView: WebView?, url: String?): Boolean {
        try {
            // intent: URLs are parsed with URI_INTENT_SCHEME; all others become ACTION_VIEW on the
            // parsed URI.
            val intent: Intent? =
                if (url?.contains("intent:") == true) Intent.parseUri(
                    url,
                    Intent.URI_INTENT_SCHEME
                )
                else Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // Marking the Intent browsable and removing its component and selector means only
            // activities that match it through intent filters can receive it.
            if (url?.contains("intent:") == true) {
                intent?.addCategory(Intent.CATEGORY_BROWSABLE)
                intent?.component = null
                intent?.selector = null
            }

            if ((url?.contains("geo:") == true || url?.contains(
                    "google.com/maps"
                ) == true)
                && intent != null
            ) {
                // geo: and google.com/maps links are pinned to the Google Maps app package.
                intent.setPackage("com.google.android.apps.maps")
            }
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Returns true once an activity is started or a fallback URL is loaded. It returns
            // false when nothing resolves or the URI cannot be parsed, so callers let the WebView
            // load the URL itself.
            if (intent != null && intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                return true
            }

            // The browser_fallback_url extra can come only from a parsed intent: URL.
            val fallbackUrl = intent?.getStringExtra("browser_fallback_url")
            if (fallbackUrl != null) {
                webView?.loadUrl(fallbackUrl)
                return true
            }
        } catch (e: URISyntaxException) {
        }
        return false
    }

    override fun prepareUrl(urlString: String): String {
        // Example: a stored code "pt-BR" yields lang=pt-br and locale=pt-BR. Without a stored
        // language, the default locale tag is used.
        val languageCode =
            sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag()
        var uri = Uri.parse(urlString)

        uri = uri.addOrReplaceParameter("lang", languageCode.lowercase(Locale.getDefault()))
        uri = uri.addOrReplaceParameter("locale", languageCode)

        return uri.toString()
    }


    /**
     * Override to supply the webViewProps entries; the default returns none.
     */
    open fun getParametersMap(url: String?): Map<String, String> = emptyMap()

    /**
     * Called from onReceivedTitle for each non-null page title.
     */
    open fun onWebPageTitleReceived(webPageTitle: String) = Unit

    override fun onViewCreated() {}

    override fun onViewDestroyed() {}
}
