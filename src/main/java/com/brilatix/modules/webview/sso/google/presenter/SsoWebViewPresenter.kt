/*
 * Drives the SSO WebView screen: it builds the WebChromeClient and WebViewClient the view
 * installs, keeping the inherited history list and back/reload flags in step as pages start, and
 * hiding the WebView once navigation reaches the caller's redirect URL so the view can take over.
 * Client certificate requests reach the view only when the "enable-certificate-selection"
 * preference is set; the view then calls onClientCertRequest, which lets the user pick a KeyChain
 * alias and answers the request. Errors while offline replace the page with a local no-connection
 * message, and each view creation clears all cookies.
 */
package com.brilatix.modules.webview.sso.google.presenter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.security.KeyChain
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.modules.webview.sso.google.contract.SsoWebViewContract
import com.brilatix.services.TrackRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import io.embrace.android.embracesdk.WebViewClientSwazzledHooks
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SsoWebViewPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    trackRepository: TrackRepository,
    private val localLogger: LocalLoggerListener,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : BaseWebViewPresenter(context, sharedPreferences, trackRepository, defaultCoroutinesScope, defaultDispatchersProvider),
    SsoWebViewContract.Presenter {

    /**
     * Read on every call, so a preference change applies to the next certificate request without
     * rebuilding the client.
     */
    private fun isCertificateSelectionEnabled(): Boolean =
        sharedPreferences.getBoolean("enable-certificate-selection", false)

    override fun <ViewType : BaseView> bindView(view: ViewType) {

        // A view that does not implement SsoWebViewContract.View is stored as null, so every later
        // view call here becomes a no-op.
        this.view = view as? SsoWebViewContract.View
    }

    /**
     * No extra parameters are supplied for any URL.
     */
    override fun getParametersMap(url: String?): Map<String, String> = emptyMap()

    override fun getWebChromeClient(): WebChromeClient? {

        return object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                ((view as? SsoWebViewContract.View)?.showFileChooser(filePathCallback, fileChooserParams))
                // Returning true claims the request, so the result has to arrive through
                // filePathCallback from the view's chooser.
                return true
            }
        }
    }

    override fun getWebViewClient(url: String, redirectUrl: String?): WebViewClient? {

        return object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {

                (view as? SsoWebViewContract.View)?.let { ssoWebViewContractView ->
                    if (webView != null && webView.contentHeight == 0) {
                        // A content height of 0 after loading is treated as a blank page; when the
                        // view allows it the page is reloaded and isReload is set, so the
                        // following onPageStarted does not add the same URL to history again.
                        if (ssoWebViewContractView.canReloadPage()) {
                            webView.reload()
                            isReload = true
                        }
                    }
                }

                view?.hideLoading()
                // The cache, including disk files, is cleared after every finished page.
                webView?.clearCache(true)
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {

                WebViewClientSwazzledHooks._preOnPageStarted(webView, url, favicon)

                if (redirectUrl != null && url != null && url.startsWith(redirectUrl)) {

                    webView?.visibility = View.GONE
                    (view as SsoWebViewContract.View?)?.handleRedirectUrl(url)

                    localLogger.logAuthAndSSOEvent(
                        message = "handle redirect url",
                        properties = mapOf(
                            "url" to url,
                            "redirect url" to redirectUrl
                        )
                    )
                }
                // about:blank neither enters history nor shows the loading indicator.
                if (url != "about:blank") {
                    url?.let { link ->
                        if (isValidForHistory(link)) {
                            // A start caused by back navigation or reload consumes its flag
                            // instead of adding a duplicate entry; both flags are reset together.
                            if (isBackPressed || isReload) {
                                isBackPressed = false
                                isReload = false
                            } else {
                                history.add(link)
                            }
                        }
                    }

                    view?.showLoading()
                }

                super.onPageStarted(webView, url, favicon)
            }


            /**
             * Falls back to the default handling when no SSO view is bound, selection is disabled
             * or the request is null.
             */
            override fun onReceivedClientCertRequest(webView: WebView?, request: ClientCertRequest?) {

                (view as? SsoWebViewContract.View)?.let { ssoWebViewContract ->
                    if (isCertificateSelectionEnabled() && request != null) {
                        ssoWebViewContract.onClientCertRequest(request)
                    } else {
                        super.onReceivedClientCertRequest(webView, request)
                    }
                } ?: run {
                    super.onReceivedClientCertRequest(webView, request)
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {

                // The error path receives the url given to getWebViewClient, not the failing
                // request's URL.
                onReceivedErrorAction(view, url) {
                    super.onReceivedError(view, request, error)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                // This branch only hides the WebView; the final return false still lets it load
                // the redirect URL.
                if (!redirectUrl.isNullOrBlank() && request?.url?.toString()?.startsWith(redirectUrl) == true) {
                    view?.visibility = View.GONE
                } else if (request != null && request.url?.toString()?.takeLast(4) == ".pdf" &&
                    !(request.url?.toString()?.contains("docs.google.com/gview?embedded=true&url=") == true)
                ) {
                    // Open PDF documents through the Google Docs viewer
                    redirectAction = {
                        view?.loadUrl("https://docs.google.com/gview?embedded=true&url=${request.url}")
                    }
                    // The original load is cancelled and only redirectAction is set, so the viewer
                    // URL loads when that action runs; the case-sensitive suffix check skips URLs
                    // such as "a.pdf?x=1" or "A.PDF".
                    return true
                } else if (isNonStandardUrlScheme(request?.url?.toString())) {
                    // Non-standard schemes go to the inherited intent handler, whose result
                    // decides whether WebView loads the URL.
                    return handleIntentUrlAction(view, request?.url?.toString())
                }

                return false
            }
        }
    }

    override fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean) {

        super.loadWebPage(url, customScript, needDefaultScript)
        localLogger.logAuthAndSSOEvent(
            message = "load sso web page",
            properties = mapOf("url" to url)
        )
    }

    override fun onClientCertRequest(activity: Activity, clientCertRequest: ClientCertRequest) {

        // KeyChain passes the chosen alias, or null if the user declines, to this callback; key
        // and chain are then read inside launchCoroutine.
        KeyChain.choosePrivateKeyAlias(activity, { alias ->
            launchCoroutine {
                alias?.let { keyAlias ->
                    try {
                        val privateKey = KeyChain.getPrivateKey(context, keyAlias)
                        val certificateChain = KeyChain.getCertificateChain(context, keyAlias)
                        clientCertRequest.proceed(privateKey, certificateChain)
                    } catch (error: Throwable) {
                        Timber.e(error, "Unable to proceed with private keys")
                        // Fall back to gracefully ignoring it
                        clientCertRequest.ignore()
                    }
                } ?: clientCertRequest.cancel()
            }
        }, clientCertRequest.keyTypes, clientCertRequest.principals, clientCertRequest.host, clientCertRequest.port, null)
    }

    override fun onReceivedErrorAction(view: WebView?, url: String, defaultImplementation: () -> Unit) {

        // Only when hasConnection reports no network is the page replaced by the
        // webview_no_connection string, with url as both format arguments, and the loading
        // indicator hidden; otherwise WebViewClient's default handling runs.
        if (!context.hasConnection()) {

            view?.loadDataWithBaseURL(
                null,
                `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.webview_no_connection, url, url),
                "text/html",
                "UTF-8",
                null
            )
            this.view?.hideLoading()
        } else {

            defaultImplementation()
        }

    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Always clear web view cookies
        CookieManager.getInstance().removeAllCookies(null)
        // Every view creation starts from an empty cookie store, so an SSO attempt does not reuse
        // cookies from an earlier session.
        CookieManager.getInstance().flush()
    }

    override fun unbindView() {

        // After unbinding, client callbacks that still arrive find no view; certificate requests
        // then take the default handling.
        this.view = null
    }
}
