/*
 * Drives a GeckoView screen that loads a web page and bridges it to native code. The view calls
 * bindView, then onViewCreated to build the session, then loadWebPage. loadWebPage prepares the
 * address on the IO dispatcher and opens the session on the main one, with delegates for loading,
 * titles, navigation, prompts and permissions. A built-in web extension connects through
 * SsoGeckoWebViewPresenterMessageDelegate. Its port carries page requests into
 * miniAppSdkWebViewAppInterface and carries replies from miniAppSdkWrapper back out through
 * evaluateJavascript. Arrival at redirectUrl is reported to the view, and outside schemes are
 * handed to other apps.
 */
package com.brilatix.sso.gecko.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import androidx.core.net.toUri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilatix.core.R
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.HapticEngine
import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.entities.farm.DefaultFarmEntity
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.modules.webview.webinterface.HapticType
import com.brilatix.core.modules.webview.webinterface.MicroFrontendWebViewInterface
import com.brilatix.core.modules.webview.webinterface.MicroFrontendWebViewInterfaceCallback
import com.brilatix.core.modules.webview.webinterface.MiniappSdkWebViewAppInterface
import com.brilatix.core.modules.webview.webinterface.MiniappSdkWrapper
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.coInMain
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.toEntity
import com.brilatix.sso.gecko.contract.SsoGeckoWebViewContract
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings
import org.mozilla.geckoview.WebExtension
import org.mozilla.geckoview.WebRequestError
import timber.log.Timber

/**
 * Acts as both the screen's presenter and the wrapper's EvaluateJavascriptCallback, so every
 * script result the wrapper produces comes back into evaluateJavascript here.
 */
class SsoGeckoWebViewPresenter @Inject constructor(
    private val context: Context,
    private val router: SsoGeckoWebViewContract.Router,
    private val miniAppWebSDK: MiniAppWebSDK,
    private val sharedPreferences: SharedPreferences,
    private val userUuidProvider: UserUuidProvider,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val hapticEngine: HapticEngine,
    private val navigationCommandHandler: NavigationCommandHandler,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : SsoGeckoWebViewContract.Presenter, MiniappSdkWrapper.EvaluateJavascriptCallback {

    /**
     * Built in onViewCreated. While it is null, startNewGeckoSession only stores the address and
     * loads nothing, so onViewCreated must run before loadWebPage.
     */
    private var geckoSession: GeckoSession? = null
    private var view: SsoGeckoWebViewContract.View? = null
    /**
     * Holds the prepared address of the current load, or the raw url when preparation failed.
     * hasLoadedOrigin compares requests against it and returns false while it is null.
     */
    private var urlToLoad: String? = null
    /**
     * Lazy, so it is built on the first page request. It passes this presenter as its callback, so
     * its replies leave through evaluateJavascript and webExtensionPort.
     */
    val miniAppSdkWrapper: MiniappSdkWrapper by lazy {
        MiniappSdkWrapper(miniAppWebSDK, defaultCoroutinesScope, defaultDispatchersProvider, this)
    }
    /**
     * Set and cleared by the message delegate. While it is null, replies to the page are dropped
     * without error.
     */
    internal var webExtensionPort: WebExtension.Port? = null
    /**
     * Of the three callbacks only finish acts, closing the screen through the router.
     */
    internal val microFrontendWebViewInterface: MicroFrontendWebViewInterface by lazy {
        MicroFrontendWebViewInterface(object :
            MicroFrontendWebViewInterfaceCallback {
            override fun onNavigationStateChanged() {
                // not used
            }

            override fun finish() {
                router.finish()
            }

            override fun hideBottomNavigationBar() {
                // not used
            }
        })
    }
    /**
     * Maps each page request either to the wrapper or to a local action. Back, setHeader, footer
     * and back-swipe requests are accepted but do nothing. close and closeWebView both finish the
     * screen, logout sends the handleLogOut broadcast, and redirectToContent passes the command to
     * the bound view.
     */
    internal val miniAppSdkWebViewAppInterface: MiniappSdkWebViewAppInterface by lazy {
        MiniappSdkWebViewAppInterface(
            initCallback = { miniAppSdkWrapper.handleInit(it, null) },
            getJwtCallback = miniAppSdkWrapper::handleGetJwt,
            getUserCallback = miniAppSdkWrapper::handleGetUser,
            getBuildingCallback = miniAppSdkWrapper::handleGetCurrentBuilding,
            getThemeCallback = miniAppSdkWrapper::handleGetTheme,
            getBrandCallback = miniAppSdkWrapper::handleGetBrand,
            getBuildingsCallback = miniAppSdkWrapper::handleGetBuildings,
            getStorageCallback = miniAppSdkWrapper::handleGetStorage,
            setStorageCallback = miniAppSdkWrapper::handleSetStorage,
            getPaymentMethodsCallback = miniAppSdkWrapper::handleGetPaymentMethods,
            tokenizeCardCallback = miniAppSdkWrapper::handleTokenizePaymentCard,
            backCallback = {},
            closeCallback = { router.finish() },
            getHostCallback = miniAppSdkWrapper::handleGetHostInfo,
            setHeaderCallback = { _, _, _, _ -> },
            showHeaderCallback = miniAppSdkWrapper::handleShowHeader,
            hideHeaderCallback = miniAppSdkWrapper::handleHideHeader,
            showFooterCallback = {},
            hideFooterCallback = {},
            enableBackSwipeCallback = {},
            disableBackSwipeCallback = {},
            closeWebViewCallback = { _, _, _ -> router.finish() },
            logoutCallback = { handleLogOut() },
            hapticCallback = ::handleHapticFeedback,
            redirectToContentCallback = { view?.onNavigationCommandReceived(it) },
        )
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves view null, so every later view call is skipped.
        this.view = view as? SsoGeckoWebViewContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        view?.setWebViewHostVisibility(View.VISIBLE)
        // The settings keep state outside private mode, turn on tracking protection and
        // JavaScript, ask for mobile pages and pause media while inactive.
        geckoSession = GeckoSession(
            GeckoSessionSettings.Builder()
                .usePrivateMode(false)
                .useTrackingProtection(true)
                .userAgentMode(GeckoSessionSettings.USER_AGENT_MODE_MOBILE)
                .suspendMediaWhenInactive(true)
                .allowJavascript(true)
                .build()
        )
    }

    override fun onViewDestroyed() {
        // Stops loading before closing. The runtime kept in the companion stays alive for later
        // screens.
        geckoSession?.stop()
        geckoSession?.close()
    }

    override fun handleNavigationCommand(
        navigationCommand: NavigationCommandEntity?,
        fragmentNavigator: FragmentNavigator?
    ) {
        // The command, its type and the navigator must all be present; otherwise the command is
        // dropped.
        if (navigationCommand != null && navigationCommand.type != null && fragmentNavigator != null) {
            navigationCommandHandler.handleNavigationCommand(navigationCommand, fragmentNavigator)
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // no localization is loaded here
    }

    override fun handleLogOut() {
        // Logout is reported by sending the same action used for a failed token refresh, with a
        // RuntimeException as the reason extra.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("jwt_refresh_failed").putExtra(
                "jwt_refresh_fail_reason",
                RuntimeException("MinAppSDK logout error")
            )
        )
    }

    override fun evaluateJavascript(
        script: String,
        callback: ValueCallback<String>?,
        eventName: String,
        vararg args: Any
    ) {
        // script and callback are not used. Instead the event name and the first argument are
        // posted as JSON to the extension, and nothing is sent while no port is connected. For
        // example, eventName init with argument {"a":1} gives action init and data "{\"a\":1}",
        // with the outer quotes included.
        try {
            webExtensionPort?.let { port ->
                JSONObject().apply {
                    put("action", eventName)
                    put("data", "\"${(args.firstOrNull() as String).replace("\"", "\\\"")}\"")
                    port.postMessage(this)
                }
            }
        } catch (e: Throwable) {
            // Any failure, including a first argument that is missing or not a String, is logged
            // and no message is sent.
            Timber.e(e, "Unable to evaluate javascript in gecko")
        }
    }

    override fun handleHapticFeedback(hapticType: HapticType) {
        when (hapticType) {
            HapticType.SUCCESS -> hapticEngine.triggerSuccessHaptic()
            HapticType.ERROR -> hapticEngine.triggerErrorHaptic()
            HapticType.WARN -> hapticEngine.triggerWarningHaptic()
        }
    }

    override fun loadWebPage(url: String, redirectUrl: String, isMicroFrontend: Boolean) {
        // Preparing the address reads preferences and calls suspend providers, so it runs on IO.
        // The session is touched only after switching to the main dispatcher.
        defaultCoroutinesScope.coLaunchCoroutine(defaultDispatchersProvider.io) {
            try {
                val preparedUrl = url.getPreparedUrl(isMicroFrontend)
                coInMain(defaultDispatchersProvider.main) {
                    startNewGeckoSession(preparedUrl, redirectUrl)
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to prepare URL for gecko")
                coInMain(defaultDispatchersProvider.main) {
                    startNewGeckoSession(url, redirectUrl)
                }
            }
        }
    }

    private fun startNewGeckoSession(urlToLoad: String, redirectUrl: String) {
        // Stored first so that hasLoadedOrigin and the error page use this address.
        this.urlToLoad = urlToLoad
        // The delegates are replaced on every call, so each load's handlers hold that load's
        // urlToLoad and redirectUrl.
        geckoSession?.let { geckoSession ->
            geckoSession.progressDelegate = object : GeckoSession.ProgressDelegate {
                override fun onPageStart(session: GeckoSession, url: String) {
                    super.onPageStart(session, url)
                    view?.showLoading()
                }

                override fun onPageStop(session: GeckoSession, success: Boolean) {
                    super.onPageStop(session, success)
                    view?.hideLoading()
                }
            }

            geckoSession.contentDelegate = object : GeckoSession.ContentDelegate {
                override fun onTitleChange(session: GeckoSession, title: String?) {
                    super.onTitleChange(session, title)
                    if (!title.isNullOrBlank()) {
                        view?.setTitle(title)
                    }
                }
            }

            geckoSession.navigationDelegate = object : GeckoSession.NavigationDelegate {

                override fun onLoadRequest(
                    session: GeckoSession, request: GeckoSession.NavigationDelegate.LoadRequest
                ): GeckoResult<AllowOrDeny?>? {
                    // Inside the delegates, urlToLoad is this call's parameter, not the field. If
                    // the screen address ends in .pdf and is not already wrapped in the viewer
                    // link, every request is denied and linkForPdf of the address is loaded
                    // instead. Any other address goes through the scheme checks.
                    return if (urlToLoad.takeLast(4) != ".pdf" || urlToLoad.contains(
                            "docs.google.com/gview?embedded=true&url="
                        )
                    ) {
                        // Matching uses contains, so a listed scheme or maps host anywhere in the
                        // URI counts. For example, tel:123 goes to handleIntentUrlAction and is
                        // kept out of the page, whether or not an app takes it.
                        if (NONSTANDARD_URL_SCHEMES.any { request.uri.contains(it) }) {
                            handleIntentUrlAction(request.uri)
                            GeckoResult.deny()
                        } else if (request.uri.startsWith(redirectUrl)) {
                            // Hides the web content once navigation reaches redirectUrl, but still
                            // allows the load, so onLocationChange sees the new address.
                            view?.setWebViewHostVisibility(View.INVISIBLE)
                            GeckoResult.allow()
                        } else {
                            GeckoResult.allow()
                        }
                    } else {
                        session.loadUri(urlToLoad.linkForPdf())
                        GeckoResult.deny()
                    }

                }

                override fun onLocationChange(
                    session: GeckoSession,
                    url: String?,
                    perms: List<GeckoSession.PermissionDelegate.ContentPermission>
                ) {
                    super.onLocationChange(session, url, perms)
                    // This is a prefix match, so any address starting with redirectUrl, query
                    // included, is passed whole to the view.
                    if (url?.startsWith(redirectUrl) == true) {
                        view?.handleRedirectUrl(url)
                    }
                }

                override fun onLoadError(
                    session: GeckoSession, uri: String?, error: WebRequestError
                ): GeckoResult<String?>? {
                    // Replaces the failed page with the no-connection HTML resource, with
                    // urlToLoad filled into both format arguments, then returns the default
                    // result.
                    session.load(
                        GeckoSession.Loader().data(
                            context.getString(
                                R.string.webview_no_connection, urlToLoad, urlToLoad
                            ), "text/html"
                        )
                    )
                    return super.onLoadError(session, uri, error)
                }
            }

            // file and choice prompts are handled by the view
            geckoSession.promptDelegate = object : GeckoSession.PromptDelegate {
                // Returns whatever result the view gives, or null when no view is bound.
                override fun onFilePrompt(
                    session: GeckoSession, prompt: GeckoSession.PromptDelegate.FilePrompt
                ) =
                    view?.showFileChooser(session, prompt)

                override fun onChoicePrompt(
                    session: GeckoSession, prompt: GeckoSession.PromptDelegate.ChoicePrompt
                ) = run {
                    // The result starts pending and the view completes it with the user's choice.
                    // Without a bound view it stays pending.
                    val result =
                        GeckoResult<GeckoSession.PromptDelegate.PromptResponse>()
                    view?.showGeckoChoicePrompt(session, prompt, result)
                    result
                }
            }

            geckoSession.permissionDelegate = object : GeckoSession.PermissionDelegate {
                override fun onAndroidPermissionsRequest(
                    session: GeckoSession,
                    permissions: Array<out String>?,
                    callback: GeckoSession.PermissionDelegate.Callback
                ) {
                    // A non-empty request is copied into a new array and handed to the view, which
                    // answers through callback. A null or empty request falls back to the default
                    // handling.
                    if (!permissions.isNullOrEmpty()) view?.requestAndroidPermission(
                        session, arrayOf(*permissions), callback
                    ) else super.onAndroidPermissionsRequest(session, permissions, callback)
                }

                override fun onMediaPermissionRequest(
                    session: GeckoSession,
                    uri: String,
                    video: Array<out GeckoSession.PermissionDelegate.MediaSource>?,
                    audio: Array<out GeckoSession.PermissionDelegate.MediaSource>?,
                    callback: GeckoSession.PermissionDelegate.MediaCallback
                ) {
                    // Grants only the first offered video source and the first audio source, and
                    // only to the loaded origin. Requests from any other origin are rejected.
                    if (uri.hasLoadedOrigin()) callback.grant(video?.firstOrNull(), audio?.firstOrNull()) else callback.reject()
                }

                override fun onContentPermissionRequest(
                    session: GeckoSession,
                    perm: GeckoSession.PermissionDelegate.ContentPermission
                ): GeckoResult<Int>? {
                    // Content permissions follow the same origin rule, answered at once as allow
                    // or deny.
                    return GeckoResult.fromValue(
                        if (perm.uri.hasLoadedOrigin()) GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW
                        else GeckoSession.PermissionDelegate.ContentPermission.VALUE_DENY
                    )
                }
            }

            // GeckoView allows one runtime per process, so it is created once in the companion and
            // reused. The settings below are reapplied on every call.
            geckoRuntime = geckoRuntime ?: GeckoRuntime.create(context)
            geckoRuntime?.let { runtime ->
                runtime.settings.enterpriseRootsEnabled = true
                runtime.settings.remoteDebuggingEnabled = false
                runtime.settings.consoleOutputEnabled = false
                runtime.settings.doubleTapZoomingEnabled = true
                // Installs the bundled extension from assets and attaches a new message delegate
                // bound to this presenter under WEBVIEW_APP_INTERFACE. Install failures are
                // ignored.
                runtime.webExtensionController.ensureBuiltIn(
                    "resource://android/assets/messaging/", "messaging@example.com"
                ).accept({ extension ->
                    extension?.setMessageDelegate(SsoGeckoWebViewPresenterMessageDelegate(this), WEBVIEW_APP_INTERFACE)
                }, {})
                // The session must be opened on the runtime before loadUri is called below.
                geckoSession.open(runtime)
            }

            // The view gets the session before loading starts, so the page renders into it.
            view?.setGeckoSession(geckoSession)
            geckoSession.loadUri(urlToLoad)
        }
    }

    /** Web permissions go only to pages of the origin (scheme, host, port) of the address this screen loaded. */
    private fun String.hasLoadedOrigin(): Boolean {
        // Scheme and host compare case-insensitively and ports must be equal. For example, a
        // request from a different host than the loaded one gives false.
        val loaded = urlToLoad?.toUri() ?: return false
        val requesting = toUri()
        return requesting.scheme.equals(loaded.scheme, true) && requesting.host.equals(loaded.host, true) &&
            requesting.port == loaded.port
    }

    private suspend fun String.getPreparedUrl(isMicroFrontend: Boolean): String {
        // Uses the stored app language if present, otherwise the device locale tag.
        val selectedLanguage = sharedPreferences.getSelectedLanguage()
        val localeString = selectedLanguage?.languageCode ?: Locale.getDefault().toLanguageTag()
        // Same pdf test as onLoadRequest, so pdf addresses get no added parameters.
        return if (takeLast(4) == ".pdf" && !contains("docs.google.com/gview?embedded=true&url=")) {
            linkForPdf()
        } else if (isMicroFrontend.not()) {
            // Plain pages get only lang, lowercased, so a tag en-US becomes en-us.
            Uri.parse(this).addOrReplaceParameter("lang", localeString.lowercase(Locale.getDefault())).toString()
        } else {
            // Micro-frontends get token, building, brand, locale (not lowercased), user and API
            // base as query parameters. The token is read from preferences and prefixed with
            // bearer.
            val authorizationToken =
                "bearer ${sharedPreferences.getString("AUTH_TOKEN", "").orEmpty()}"
            // Both providers are suspend calls, which is why preparation runs off the main thread.
            val buildingUuid = defaultBuildingUuidProvider.getDefaultBuildingUuid()
            val userUuid = userUuidProvider.getUserUuid()
            Uri.parse(this).addOrReplaceParameter(
                "authToken", authorizationToken
            ).addOrReplaceParameter(
                "buildingUuid", buildingUuid
            ).addOrReplaceParameter(
                "appBrand", "CORETRUST"
            ).addOrReplaceParameter(
                "locale", localeString
            ).addOrReplaceParameter(
                "userUuid", userUuid
            ).addOrReplaceParameter(
                "apiUrl",
                (sharedPreferences.getString(
                    "selected_farm", null
                )?.toEntity<DefaultFarmEntity>()?.url ?: "https://www.tenant-portal.example").toUri().let {
                    "${it.scheme}://${it.host}"
                }
            ).toString()
        }
    }

    private fun handleIntentUrlAction(url: String): Boolean {
        return try {
            // intent: URIs are parsed with component and selector cleared and the BROWSABLE
            // category added, so they resolve only through browsable intent filters. Other URIs
            // become ACTION_VIEW.
            val intent = if (url.startsWith("intent:")) {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }

            // Map links are pinned to the maps app package. If that app is missing,
            // resolveActivity returns null and nothing opens.
            if (url.startsWith("geo:") || url.startsWith("google.com/maps")) {
                intent?.setPackage("com.google.android.apps.maps")
            }

            // NEW_TASK lets startActivity run from a context that is not an Activity.
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // onLoadRequest ignores the Boolean result. Any exception is logged and gives false.
            if (intent != null && intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                true
            } else {
                false
            }
        } catch (error: Throwable) {
            Timber.e(error, "Unable to start application")
            false
        }
    }

    companion object {
        /**
         * These substrings are checked in onLoadRequest; the two maps entries are hosts rather
         * than schemes.
         */
        private val NONSTANDARD_URL_SCHEMES = arrayOf(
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
        /**
         * Shared by every presenter instance for the life of the process.
         */
        private var geckoRuntime: GeckoRuntime? = null
        /**
         * The native app name under which the extension's messages reach the delegate; it must
         * match the name the extension uses.
         */
        private const val WEBVIEW_APP_INTERFACE = "Android"
    }
}
