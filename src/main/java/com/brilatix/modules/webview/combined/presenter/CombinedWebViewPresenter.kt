/*
 * Presents a WebView screen and holds its state: it builds the page URLs, picks which navigations
 * leave the WebView for other apps, and handles permission, file, certificate and popup requests
 * for the bound view. The view asks handleUrl or loadWebPage for a page, and the presenter answers
 * by calling the view's loadWebPage with the final URL and script settings. The WebViewClient and
 * WebChromeClient it returns report page events back into the shared fields. Those fields are
 * history, moduleHost, redirectAction and the back and reload flags. Micro-frontend pages get an
 * authenticated URL built from async data and skip history. Other pages are tracked for back
 * navigation and may get injected scripts.
 */
package com.brilatix.modules.webview.combined.presenter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.security.KeyChain
import android.webkit.ClientCertRequest
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebView.HitTestResult
import android.webkit.WebViewClient

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.HapticEngine
import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.miniappsdkjscallback.MiniappSdkJSCallback
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.modules.webview.webinterface.HapticType
import com.brilatix.core.modules.webview.webinterface.MiniappSdkWrapper
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.isPermissionGranted
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.webidentity.DefaultHeaderEntity
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.WebIdentityRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import java.net.URISyntaxException
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import timber.log.Timber

/**
 * Extends CommonPresenter for launchCoroutine, asyncCoroutine and inMain, and implements the SDK
 * wrapper's JavaScript callback so SDK replies come back through evaluateJavascript below.
 */
class CombinedWebViewPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val tokenProvider: TokenProvider,
    private val miniAppWebSDK: MiniAppWebSDK,
    private val router: CombinedWebViewContract.Router,
    private val userInfoRepository: UserInfoRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackRepository: TrackRepository,
    private val hapticEngine: HapticEngine,
    private val webIdentityRepository: WebIdentityRepository,
    private val navigationCommandHandler: NavigationCommandHandler,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository), CombinedWebViewContract.Presenter,
    MiniappSdkWrapper.EvaluateJavascriptCallback {

    /**
     * Holds URLs seen in onPageStarted for non-micro-frontend pages; the last entry is the current
     * page and handleBackPressed pops it.
     */
    private val history = arrayListOf<String>()
    private var view: CombinedWebViewContract.View? = null
    /**
     * The last values given to loadWebPage, reused when going back or opening a link from
     * onCreateWindow.
     */
    private var customScript: String? = null
    /**
     * A pending action that callRedirectAction runs once and then clears; onPageFinished also runs
     * it if one is still set.
     */
    private var redirectAction: (() -> Unit)? = null
    private var needDefaultScript = false
    /**
     * Host of the URL last given to handleUrl; it limits permission grants and default-script
     * injection to that host.
     */
    private var moduleHost: String? = null
    /**
     * One-shot flags that make the next recorded onPageStarted skip adding its URL, so going back
     * or reloading doesn't push a duplicate entry.
     */
    private var isBackPressed = false
    private var isReload = false

    /**
     * Passes this presenter as the callback, so JavaScript the SDK wants to run reaches
     * evaluateJavascript.
     */
    private val miniappSdkWrapper =
        MiniappSdkWrapper(
            miniAppWebSDK = miniAppWebSDK,
            defaultCoroutinesScope = defaultCoroutinesScope,
            defaultDispatchersProvider = defaultDispatchersProvider,
            javascriptCallback = this
        )

    override val miniAppWebSDKWrapper: MiniappSdkJSCallback
        get() = miniappSdkWrapper

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not a CombinedWebViewContract.View leaves view null, and every view call
        // then does nothing.
        this.view = view as? CombinedWebViewContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    /**
     * True only when there is an earlier page besides the current one, which handleBackPressed
     * needs before it pops.
     */
    override fun canGoBack() = history.size > 1

    override fun getWebChromeClient(isMicroFrontend: Boolean) =
        object : WebChromeClient() {

            override fun onCreateWindow(
                webView: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Runs when a page asks to open a new window; it returns true only when the link
                // is handled here, otherwise super's result.
                webView?.setInitialScale(1)
                var newUrl = ""

                // At most one of these hit types can match. For a match, requestFocusNodeHref
                // fills the message's data bundle, whose "url" key holds the link under the touch.
                HIT_TYPES.forEach { type ->
                    if (webView?.hitTestResult?.type == type) {
                        newUrl = Looper.myLooper()
                            ?.let { Handler(it) }
                            .let { it?.obtainMessage() }
                            .also { webView?.requestFocusNodeHref(it) }
                            ?.data
                            ?.getString("url") ?: ""

                        // Links with a non-standard scheme such as tel: or geo:, and any link on a
                        // micro-frontend, go to intent handling instead of a new window.
                        if (newUrl.isNotEmpty() && newUrl != "about:blank" && (isNonStandardUrlScheme(
                                newUrl
                            ) || isMicroFrontend)
                        ) {
                            return handleIntentUrlAction(webView, newUrl, isMicroFrontend)
                        }

                        // This only ends the current lambda call, so the loop goes on to the next
                        // hit type with newUrl kept.
                        return@forEach
                    }
                }

                // fall back mechanism
                if (webView?.hitTestResult?.type == HitTestResult.UNKNOWN_TYPE) {
                    // For a window.open call with no link under the touch, a temporary child
                    // WebView takes the request.
                    handleUnknownHitTestResult(webView, resultMsg, isMicroFrontend)

                    return true
                }

                val webViewHitTestResult = webView?.hitTestResult as WebView.HitTestResult
                // A link under the touch is loaded in this same view, in its linkForPdf form;
                // micro-frontends get no custom or default script.
                webViewHitTestResult.extra?.linkForPdf()?.let {
                    view?.showLoading()

                    view?.loadWebPage(
                        url = isIconUrl(it).getIfOrElse(newUrl, it),
                        customScript = isMicroFrontend.getIfOrElse(null, customScript),
                        needDefaultScript = isMicroFrontend.getIfOrElse(false, needDefaultScript)
                    )
                }

                return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg)
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // Without a callback there is nothing to answer, so the view is only asked when
                // one exists.
                callback?.let {
                    view?.onLocationPermissionsRequest(origin, callback)
                }
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                // Only pages on the module's own host get camera or other resources.
                if (!request?.origin?.host.equals(moduleHost, ignoreCase = true)) {
                    request?.deny()
                    return
                }
                // Camera capture is granted right away only if the app already holds the CAMERA
                // permission; otherwise the view asks the user and answers the request itself.
                if (request?.resources?.any { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE } == true) {
                    if (context.isPermissionGranted(Manifest.permission.CAMERA)) {
                        request.grant(request.resources)
                    } else {
                        view?.onCameraPermissionsRequest(request)
                    }

                    return
                }

                // Any other requested resources from the module host are granted as asked.
                request?.grant(request.resources)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let {
                    this@CombinedWebViewPresenter.view?.setTitle(it)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true means the view now owns filePathCallback and must answer it, even
                // with null on cancel, before another chooser can open.
                view?.showFileChooser(filePathCallback, fileChooserParams)
                return true
            }
        }

    override fun getWebViewClient(
        url: String,
        isMicroFrontend: Boolean,
        customScript: String?,
        needDefaultScript: Boolean
    ) =
        object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Micro-frontend pages get the navigation script from assets after each load
                // instead of the default or custom scripts.
                if (isMicroFrontend) {
                    redirectAction?.let { callRedirectAction() }
                    this@CombinedWebViewPresenter.view?.hideLoading()

                    context.loadStringFromAssets("micro_front_end_navigation_script.js")?.let {
                        view?.evaluateJavascript(it, null)
                    }
                } else {
                    // An empty page (content height 0) is loaded again once the view allows it.
                    // isReload keeps the reload out of history.
                    if (view?.contentHeight == 0) {
                        if (this@CombinedWebViewPresenter.view?.canReloadPage() == true) {
                            view.loadUrl(url ?: "")
                            isReload = true
                        }
                    }

                    // Sets window.webViewProps only for pages on the module's own host, so the
                    // auth token stays off other sites.
                    if (needDefaultScript && moduleHost != null && Uri.parse(url ?: "").host.equals(moduleHost, ignoreCase = true)) {
                        view?.evaluateJavascript(
                            this@CombinedWebViewPresenter.getDefaultScript(url),
                            null
                        )
                    }

                    customScript?.let {
                        view?.evaluateJavascript(it, null)
                    }

                    redirectAction?.let { callRedirectAction() }
                    this@CombinedWebViewPresenter.view?.hideLoading()
                    super.onPageFinished(view, url)
                }

                // Clears memory and disk cache after every finished page in both modes.
                view?.clearCache(true)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Each new page starts with the default header; onLoadConfig may later set one
                // from the site's config.
                val header = DefaultHeaderEntity(true, null, null, null, null)
                this@CombinedWebViewPresenter.view?.setHeader(header)

                if (isMicroFrontend) {
                    if (url != "about:blank") {
                        this@CombinedWebViewPresenter.view?.showLoading()
                    }
                } else {
                    // Example: history [A, B], back pressed, so history becomes [A] and A loads.
                    // Its onPageStarted clears isBackPressed instead of adding A again.
                    if (url != "about:blank" && url != null && url.isValidForHistory()) {
                        if (isBackPressed || isReload) {
                            isBackPressed = false
                            isReload = false
                        } else {
                            history.add(url)
                        }
                    }

                    super.onPageStarted(view, url, favicon)
                }
            }

            override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
                // Checks run in order: PDF links, non-standard schemes, then deep links. Returning
                // false lets the WebView load the URL itself.
                request?.url?.toString()?.let { newUrl ->
                    if ((newUrl.takeLast(4) == ".pdf" || newUrl.contains(".pdf"))
                            && !newUrl.contains("docs.google.com/gview?embedded=true&url=")
                    ) {
                        // Any URL containing ".pdf" is loaded as its linkForPdf form, unless it
                        // already has the embedded viewer prefix, which would loop.
                        redirectAction = { request.url.toString().linkForPdf()?.let { webView?.loadUrl(it) } }
                        callRedirectAction()
                        return true
                    }

                    if (isNonStandardUrlScheme(newUrl)) {
                        return handleIntentUrlAction(webView, newUrl, isMicroFrontend)
                    }

                    // A deep link opens an external activity only if one resolves. It counts as
                    // handled either way, so the WebView never tries to load it.
                    if (isDeeplinkUrl(newUrl)) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
                            if (intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                            }

                            return true
                        } catch (ex: URISyntaxException) {
                            return false
                        }
                    }
                }

                return false
            }

            override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) =
                if (isCertificateSelectionEnabled() && this@CombinedWebViewPresenter.view != null && request != null) {
                    this@CombinedWebViewPresenter.view!!.onClientCertRequest(request)
                } else {
                    super.onReceivedClientCertRequest(view, request)
                }


            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (isMicroFrontend) {
                    this@CombinedWebViewPresenter.view?.hideLoading()
                    super.onReceivedError(view, request, error)
                    return
                }

                // go back on deeplinks the web view can't open
                if (context.hasConnection() && error?.description == "net::ERR_UNKNOWN_URL_SCHEME") {
                    router.goBack()
                } else if (context.hasConnection()) {
                    super.onReceivedError(view, request, error)
                }
            }
        }

    override fun evaluateJavascript(
        script: String,
        callback: ValueCallback<String>?,
        eventName: String,
        vararg args: Any
    ) {
        // Posts to the WebView's own thread, since SDK callbacks may come from elsewhere; nothing
        // runs if the view returns something that is not a WebView.
        view?.getWebView()?.let { webView ->
            webView.post {
                (webView as? WebView)?.evaluateJavascript(script, callback)
            }
        }
    }

    override fun onClientCertRequest(activity: Activity, clientCertRequest: ClientCertRequest) {
        // Shows the system key chooser; the trailing null means no alias is preselected.
        KeyChain.choosePrivateKeyAlias(
            activity,
            { alias ->
                launchCoroutine {
                    // A null alias means the user dismissed the chooser, so the request is
                    // cancelled. If the key or chain can't be read, the request is ignored.
                    if (alias == null) {
                        clientCertRequest.cancel()
                    } else {
                        try {
                            // The KeyChain key and chain lookups block, which is why they run
                            // inside launchCoroutine instead of directly in the chooser callback.
                            clientCertRequest.proceed(
                                KeyChain.getPrivateKey(context, alias),
                                KeyChain.getCertificateChain(context, alias)
                            )
                        } catch (ex: Throwable) {
                            Timber.e(ex, "Unable to proceed with private keys")
                            clientCertRequest.ignore()
                        }
                    }
                }
            },
            clientCertRequest.keyTypes,
            clientCertRequest.principals,
            clientCertRequest.host,
            clientCertRequest.port,
            null
        )
    }

    override fun handleBackPressed() {
        // Drops the current page and loads the one before it. This expects at least two entries,
        // as canGoBack reports.
        history.removeAt(history.lastIndex)
        view?.showLoading()

        // Set before loading so the coming onPageStarted doesn't add the previous page to history
        // again.
        isBackPressed = true
        view?.loadWebPage(
            url = history.last(),
            customScript = customScript,
            needDefaultScript = needDefaultScript
        )
    }

    override fun handleHapticFeedback(hapticType: HapticType) {
        when (hapticType) {
            HapticType.ERROR -> hapticEngine.triggerErrorHaptic()
            HapticType.SUCCESS -> hapticEngine.triggerSuccessHaptic()
            HapticType.WARN -> hapticEngine.triggerWarningHaptic()
        }
    }

    override fun handleFinish() {
        router.finish()
    }

    override fun handleLogOut() {
        // Sends a local broadcast that reports a token refresh failure, with a RuntimeException as
        // the reason extra. Whoever listens handles the logout.
        LocalBroadcastManager
            .getInstance(context)
            .sendBroadcast(
                Intent("jwt_refresh_failed")
                    .putExtra("jwt_refresh_fail_reason", RuntimeException("MinAppSDK logout error"))
            )
    }

    override fun handleNavigationCommand(
        navigationCommand: NavigationCommandEntity?,
        fragmentNavigator: FragmentNavigator?
    ) {
        // Commands without a type, or calls without a navigator, are dropped.
        if (navigationCommand?.type == null || fragmentNavigator == null) return
        navigationCommandHandler.handleNavigationCommand(
            command = navigationCommand,
            fragmentNavigator  = fragmentNavigator
        )
    }

    override fun handleUrl(
        urlString: String,
        customScript: String?,
        needDefaultScript: Boolean,
        isMicroFrontend: Boolean
    ) {
        // Set first so permission checks and script injection use the new host even before the
        // page starts.
        moduleHost = Uri.parse(urlString).host
        if (isMicroFrontend) {
            // Loads the default building and the user info at the same time. The user is the first
            // emission that has data and is not LOADING, or null if the flow ends without one.
            launchCoroutine {
                try {
                    val buildingDeferred = asyncCoroutine { buildingsPublicRepository.getDefaultBuilding() }
                    val userDeferred = asyncCoroutine {
                        userInfoRepository.loadUserInfo()
                            .firstOrNull { it.data != null && it.status != Status.LOADING }
                    }

                    val data = buildingDeferred.await() to userDeferred.await()?.data
                    // Builds and loads the URL on the main thread. A failure in either load is
                    // only logged, so no page loads.
                    inMain { buildUrl(urlString, data.first, data.second, customScript, needDefaultScript) }
                } catch (ex: Throwable) {
                    Timber.e(ex, "Unable to handle URL")
                }
            }
        } else {
            // Example: selected language "en-US" gives lang=en-us. With no selection, the device
            // locale tag is used.
            val language = sharedPreferences
                .getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag()

            view?.loadWebPage(
                Uri.parse(urlString)
                    .addOrReplaceParameter("lang", language.lowercase(Locale.getDefault()))
                    .toString(),
                customScript,
                needDefaultScript
            )
        }

        // Runs right away, so for micro-frontends the config request starts before the async URL
        // is ready.
        onLoadConfig(urlString)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // Values come back asynchronously and go to whatever view is bound at that moment.
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean) {
        // Stored so later loads from back navigation and onCreateWindow reuse the same scripts.
        this.customScript = customScript
        this.needDefaultScript = needDefaultScript

        view?.loadWebPage(prepareUrl(url), customScript, needDefaultScript)
    }

    override fun onLoadConfig(url: String) {
        val header = DefaultHeaderEntity(true, null, null, null, null)

        // Only http and https URLs parse. For others, the default header is set straight away.
        url.toHttpUrlOrNull()?.let { httpUrl ->
            launchCoroutine {
                try {
                    Timber.d("Getting config for $url")
                    val configUrl =  "${httpUrl.scheme}://${httpUrl.host}/config.json"
                    val data = webIdentityRepository.getWebViewConfig(configUrl)

                    inMain {
                        // The header and footer are set even when the config or its fields are
                        // null.
                        this@CombinedWebViewPresenter.view?.setHeader(data?.defaultHeader)
                        this@CombinedWebViewPresenter.view?.setFooter(data?.defaultFooter)
                    }
                } catch (ex: Throwable) {
                    Timber.e(ex, "Unable to get the config. Setting default header.")
                    inMain { this@CombinedWebViewPresenter.view?.setHeader(header) }
                }
            }
        } ?: view?.setHeader(header)
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
        //no op
    }

    /**
     * Example: language "pt-BR" adds lang=pt-br and locale=pt-BR, replacing any existing values of
     * those parameters.
     */
    override fun prepareUrl(urlString: String): String {
        val language = sharedPreferences
            .getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag()
        return Uri.parse(urlString)
            .addOrReplaceParameter("lang", language.lowercase(Locale.getDefault()))
            .addOrReplaceParameter("locale", language)
            .toString()
    }

    private fun buildUrl(
        urlString: String,
        buildingEntity: BuildingEntity,
        user: UserInfoEntity?,
        customScript: String?,
        needDefaultScript: Boolean
    ) {
        val language = sharedPreferences.getSelectedLanguage()?.languageCode
            ?: Locale.getDefault().toLanguageTag()

        // The token is sent with a lowercase "bearer " prefix as a query parameter.
        val authToken = "bearer " + tokenProvider.token
        // for web identity
        val env = sharedPreferences.getString("selected_environment", null)?.let {
            Gson().fromJson(it, EnvironmentEntity::class.java)
        }

        val farm = sharedPreferences.getString("selected_farm", null)?.let {
            Gson().fromJson(it, FarmEntity::class.java)
        }

        val baseUrl = env?.url ?: farm?.url ?: sharedPreferences.getString("whitelabelBaseUrl", null) ?: "https://www.workplace-app.example"
        Uri.parse(urlString)
            .addOrReplaceParameter("authToken", authToken)
            .addOrReplaceParameter("buildingUuid", buildingEntity.uuid)
            .addOrReplaceParameter("appBrand", "EXAMPLEBRAND")
            .addOrReplaceParameter("locale", language)
            .addOrReplaceParameter("userUuid", user?.uuid)
            .addOrReplaceParameter("apiUrl", Uri.parse(baseUrl).let { "${it.scheme}://${it.host}" })
            .toString()
            .let {
                this@CombinedWebViewPresenter.view?.loadWebPage(
                    url = it,
                    customScript = customScript,
                    needDefaultScript = needDefaultScript
                )
            }
    }

    private fun getDefaultScript(url: String?): String {
        // Builds a script that sets window.webViewProps to an object literal of single-quoted keys
        // and values.
        val sb = StringBuilder()
        val params = mutableMapOf<String, String>()

        // The building UUID is read in a blocking call on the thread that runs onPageFinished.
        buildingsPublicRepository.getBlockingDefaultBuildingUuid()?.let { params["buildingUuid"] =  it }
        url?.let { params["apiUrl"] = it }

        val language = sharedPreferences.getSelectedLanguage()?.languageCode
            ?: Locale.getDefault().toLanguageTag()
        params["locale"] = language

        params["appBrand"] = "examplebrand"
        params["authToken"] = tokenProvider.token

        for ((key, value) in params) {
            if (sb.isNotEmpty()) sb.append(",")
            sb.append(String.format("'%s'", key))
            sb.append(":")
            // Backslashes are escaped before quotes, so a value like it's becomes 'it\'s' and
            // can't end the string early. mutableMapOf keeps insertion order, so the keys appear
            // in the order they are put.
            sb.append(String.format("'%s'", value.replace("\\", "\\\\").replace("'", "\\'")))
        }

        return String.format("(function() { window.webViewProps={%s}; })();", sb)
    }

    private fun callRedirectAction() {
        // Shows loading before the action runs; onPageFinished hides it again.
        view?.showLoading()

        redirectAction?.let { pdfRedirectAction ->
            pdfRedirectAction()
        }
        redirectAction = null
    }

    private fun handleUnknownHitTestResult(parentWebView: WebView?, message: Message?, isMicroFrontend: Boolean) {
        parentWebView?.context?.let { parentContext ->
            val target = WebView(parentContext)
            val cSettings = target.settings

            cSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            parentWebView.addView(target)

            (message?.obj as? WebView.WebViewTransport)?.webView = target

            message?.sendToTarget()

            target.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    view?.clearCache(true)
                }

                // The child's first navigation is taken over. The URL goes to intent handling or
                // loads in the parent, and the child is stopped and removed, so it never shows a
                // page.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url?.toString()

                    url?.let {
                        if (isNonStandardUrlScheme(url) || isMicroFrontend) {
                            handleIntentUrlAction(parentWebView, url, isMicroFrontend)
                        } else {
                            parentWebView.loadUrl(url)
                        }
                    }

                    target.stopLoading()
                    parentWebView.removeView(target)

                    return true
                }
            }
        }
    }

    private fun handleIntentUrlAction(view: WebView?, newUrl: String?, isMicroFrontend: Boolean): Boolean {
        try {
            // For intent: URIs, the component and selector are cleared and the browsable category
            // is added. The target is then resolved by the system, not taken from the URI.
            val intent = if (newUrl?.contains("intent:") == true) {
                Intent.parseUri(newUrl, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(newUrl))
            }

            // Micro-frontends open every such link through the router and never start an intent
            // here.
            if (isMicroFrontend) {
                router.openWebPage(newUrl)
            } else {
                if ((newUrl?.contains("geo:") == true || newUrl?.contains("google.com/maps") == true) && intent != null) {
                    intent.setPackage("com.google.android.apps.maps")
                }
                // NEW_TASK lets startActivity work from the injected Context even when it is not
                // an Activity.
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                if (intent?.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    // With no app to handle the intent, the intent's browser_fallback_url is
                    // loaded in the WebView. If there is none, false lets the WebView handle the
                    // URL.
                    val fallbackUrl = intent?.getStringExtra("browser_fallback_url") ?: return false
                    view?.loadUrl(fallbackUrl)
                }
            }

            return true
        } catch (ex: URISyntaxException) {
            return false
        }
    }

    private fun isCertificateSelectionEnabled() =
        sharedPreferences.getBoolean("enable-certificate-selection", false)

    private fun isDeeplinkUrl(url: String) =
        !URLUtil.isValidUrl(url) && url.contains("browse://open?")

    private fun isIconUrl(url: String?): Boolean {
        return if (url.isNullOrBlank() || !URLUtil.isValidUrl(url)) {
            false
        } else {
            // The extension check is case-sensitive, so "photo.PNG" does not count as an icon URL.
            IMAGE_FILE_EXTENSIONS.forEach { iconType ->
                if (url.endsWith(iconType)) return true
            }

            return false
        }
    }

    private fun isNonStandardUrlScheme(url: String?) = NONSTANDARD_URL_SCHEMES.any {
        url?.startsWith(it, ignoreCase = true) == true || (!it.endsWith(":") && url?.contains(it) == true)
    }

    /**
     * URLs with this redirect prefix are never added to history.
     */
    private fun String.isValidForHistory() = !contains("https://www.google.com/url?sa=D&q=")

    companion object {
        // Links on these schemes or hosts are opened through intents instead of inside the
        // WebView.
        private val NONSTANDARD_URL_SCHEMES =
            arrayOf(
                "tel:",
                "sms:",
                "mailto:",
                "smsto:",
                "intent:",
                "geo:",
                "google.com/maps",
                "market:",
                "maps.google.com"
            )

        private val IMAGE_FILE_EXTENSIONS =
            arrayOf(
                ".apng",
                ".avif",
                ".gif",
                ".jpg",
                ".jpeg",
                ".jfif",
                ".pjpeg",
                ".pjp",
                ".png",
                ".svg",
                ".webp",
                ".bmp",
                ".ico",
                ".cur",
                ".tif",
                ".tiff"
            )

        // The hit types whose link onCreateWindow reads with requestFocusNodeHref.
        private val HIT_TYPES = arrayOf(
            HitTestResult.SRC_IMAGE_ANCHOR_TYPE,
            HitTestResult.GEO_TYPE,
            HitTestResult.EMAIL_TYPE,
            HitTestResult.PHONE_TYPE,
            HitTestResult.SRC_ANCHOR_TYPE
        )
    }
}
