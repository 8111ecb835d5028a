/*
 * Hosts a WebView that shows either a plain page or a micro-frontend mini app, depending on a
 * boolean argument, and connects the page to native Android features. onCreate registers every
 * activity-result launcher. onViewCreated reads the arguments and hands a valid URL to the
 * presenter. loadWebPage configures the settings, the clients and two JavaScript bridges before
 * loading. Page requests for files, camera, location and client certificates arrive through the
 * View contract; their callbacks wait in fields until a launcher result answers and clears them.
 * Header, footer and navigation-button changes go through scheduleInUiThread, whose coroutines
 * share one Job that onDestroyView cancels.
 */
package com.brilatix.modules.webview.combined.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.webview.combined.di.DaggerCombinedWebViewComponent
import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.ClientCertRequest
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams

import com.brilatix.core.R
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.modules.webview.webinterface.HeaderPayloadWorkMode
import com.brilatix.core.modules.webview.webinterface.MicroFrontendWebViewInterface
import com.brilatix.core.modules.webview.webinterface.MicroFrontendWebViewInterfaceCallback
import com.brilatix.core.modules.webview.webinterface.MiniappSdkWebViewAppInterface
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.isPdf
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentMicroFrontendBinding
import com.brilatix.entities.webidentity.DefaultFooterEntity
import com.brilatix.entities.webidentity.DefaultHeaderEntity
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.di.CombinedWebViewComponent
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter
import com.brilatix.utils.FilesUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus

/**
 * The fragment is its own contract View: viewForBind returns this, and the Dagger component built
 * in injectDependencies also receives this instance.
 */
class CombinedWebViewFragment :
    BaseToolbarFragment<CombinedWebViewPresenter, CombinedWebViewContract.View, FragmentMicroFrontendBinding>(),
    CombinedWebViewContract.View {

    /**
     * This close icon is the base default. In micro-frontend mode, updateBackButtonIcon replaces
     * the home indicator with a layered icon.
     */
    override fun getBackIconResId(): Int = R.drawable.ic_toolbar_close

    /**
     * Holds the pending WebView camera request. onCameraPermissionsRequest sets it, and
     * permissionsActivityResultLauncher grants or denies it and then clears it. A second request
     * that arrives before the result overwrites this field, and only the newer request gets the
     * answer.
     */
    private var permissionRequest: PermissionRequest? = null

    /**
     * Holds the page callback for the open file chooser. Every result path answers it, with URIs
     * or null, and then nulls it: the launchers, the dialog cancel and an unknown dialog row. So
     * each chooser session gets at most one answer.
     */
    var fileChooserPathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * showFileChooser stores these params when it must ask for the camera permission first. The
     * permission result reads them to rebuild the chooser or to fall back to content picking.
     */
    private var fileChooserRequestParams: WebChromeClient.FileChooserParams? = null

    /**
     * Origin and callback of a pending geolocation prompt.
     * multiplePermissionsActivityResultLauncher answers and nulls both together.
     */
    private var locationPermissionOrigin: String? = null
    private var locationPermissionCallback: GeolocationPermissions.Callback? = null

    /**
     * Holds the current toolbar slide, so the next animateToolbar call can cancel it before it
     * starts another.
     */
    private var toolbarAnimator: ValueAnimator? = null

    /**
     * Output URIs of the latest capture intents. The capture launchers return them only when
     * parseResult gives null and the result code is RESULT_OK.
     */
    var videoUri: Uri? = null
    var photoUri: Uri? = null

    /**
     * Header state read by setTitle, onOptionsItemSelected, handleBackButtonClick and
     * updateBackButtonIcon. A non-blank title blocks page titles. A non-blank headerUrl is loaded
     * once by the home button. A non-blank headerIcon overrides the back icon. A workMode equal to
     * CLOSE makes back close the screen.
     */
    var miniAppTitle: String? = null
    var headerUrl: String? = null
    var headerIcon: String? = null
    var workMode: String? = null

    /**
     * onViewCreated shows the footer only when showOnLoad is exactly true. setFooter replaces this
     * value with any non-null config.
     */
    private var defaultFooter: DefaultFooterEntity? = DefaultFooterEntity(null)
    /**
     * This is a private val that nothing reassigns, so the header branch in onViewCreated always
     * depends only on this initial entity.
     */
    private val defaultHeader: DefaultHeaderEntity? = DefaultHeaderEntity(null, null, null, null, null)

    /**
     * When false, handleBackButtonClick consumes back presses without doing anything. The SDK's
     * disableBackSwipeCallback sets it to false.
     */
    var isBackPressEnabled = true

    /**
     * These are lateinit because the Activity Result API requires registration while the fragment
     * is being created. onCreate fills every one of them.
     */
    lateinit var captureVideoLauncher: ActivityResultLauncher<Intent>
    lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraPermissionResultLauncher: ActivityResultLauncher<String>
    private lateinit var multiplePermissionsActivityResultLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var permissionsActivityResultLauncher: ActivityResultLauncher<String>
    lateinit var contentResultLauncher: ActivityResultLauncher<String>
    lateinit var multipleContentResultLauncher: ActivityResultLauncher<String>

    /**
     * Parent Job of every scheduleInUiThread coroutine. Cancelling it in onDestroyView stops
     * pending UI work from reaching the binding. A cancelled Job cannot be restarted, so launches
     * made afterwards on this instance join an already-cancelled parent.
     */
    private val updateNavigationStateDisposable = Job()

    /**
     * component.inject fills this in injectDependencies. Only scheduleInUiThread uses it, together
     * with the dispatcher provider below.
     */
    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope

    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    /**
     * Built lazily because requireActivity works only while the fragment is attached. The factory
     * combines the application-level component with this fragment.
     */
    private val component: CombinedWebViewComponent by lazy {
        DaggerCombinedWebViewComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMicroFrontendBinding
        get() = FragmentMicroFrontendBinding::inflate

    override val viewForBind: CombinedWebViewContract.View get() = this

    /**
     * This ID comes from the app module's R, while the drawables and back icon come from the core
     * R import.
     */
    override val toolbarId: Int get() = com.brilatix.R.id.toolbar

    override fun getWebView(): WebView = binding.webViewHost

    /**
     * Example: a URL for which isPdf() is true is rewritten by linkForPdf, unless it already
     * contains the embedded-viewer query. That check keeps an already wrapped link from being
     * wrapped a second time.
     */
    override fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean) {
        val link = if (url.isPdf() && !url.contains("docs.google.com/gview?embedded=true&url=")) {
            url.linkForPdf()
        } else {
            url
        }

        // Settings are reapplied on every call, before the clients are set. Caching is off, so
        // each load fetches from the network.
        val webView = getWebView()
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.domStorageEnabled = true
        webView.settings.displayZoomControls = false
        webView.settings.builtInZoomControls = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.allowContentAccess = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setGeolocationEnabled(true)
        webView.settings.allowFileAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Only micro-frontend pages get multiple-window support and the fixed user agent. Other
        // loads skip both calls.
        if (isMicroFrontend) {
            webView.settings.setSupportMultipleWindows(true)
            webView.settings.userAgentString = MFE_USER_AGENT
        }

        // The presenter may return null for either client. In that case the WebView keeps whatever
        // client it already had.
        presenter.getWebViewClient(link, isMicroFrontend, customScript, needDefaultScript)?.let {
            webView.webViewClient = it
        }
        presenter.getWebChromeClient(isMicroFrontend)?.let {
            webView.webChromeClient = it
        }
        // This bridge appears to page scripts under MFE_JAVASCRIPT_INTERFACE. Its three callbacks
        // route finish to the presenter, hide the footer group and refresh the back/forward
        // buttons. Calls from page JavaScript arrive on a WebView background thread;
        // updateNavigationState therefore posts its work to the main dispatcher.
        webView.addJavascriptInterface(
            MicroFrontendWebViewInterface(object : MicroFrontendWebViewInterfaceCallback {
                override fun finish() {
                    presenter.handleFinish()
                }

                override fun hideBottomNavigationBar() {
                    handleHideBottomNavigationBar()
                }

                override fun onNavigationStateChanged() {
                    updateNavigationState()
                }
            }),
            MFE_JAVASCRIPT_INTERFACE
        )

        // The second bridge, under MINIAPP_SDK_JAVASCRIPT_INTERFACE. Each callback forwards either
        // to presenter.miniAppWebSDKWrapper, to a presenter method, or to an action object built
        // from this fragment and an integer. disableBackSwipeCallback clears isBackPressEnabled.
        // closeWebViewCallback finishes the activity with a result through handleCloseButtonClick.
        webView.addJavascriptInterface(
            MiniappSdkWebViewAppInterface(
                initCallback = { presenter.miniAppWebSDKWrapper.handleInit(it, null) },
                getJwtCallback = presenter.miniAppWebSDKWrapper::handleGetJwt,
                getUserCallback = presenter.miniAppWebSDKWrapper::handleGetUser,
                getBuildingCallback = presenter.miniAppWebSDKWrapper::handleGetCurrentBuilding,
                getThemeCallback = BackOrThemeAction(this, 1),
                getBrandCallback = HostBrandOrToolbarAction(this, 1),
                getBuildingsCallback = presenter.miniAppWebSDKWrapper::handleGetBuildings,
                getStorageCallback = presenter.miniAppWebSDKWrapper::handleGetStorage,
                setStorageCallback = presenter.miniAppWebSDKWrapper::handleSetStorage,
                getPaymentMethodsCallback = ScheduleOrPaymentOrFooterAction(this, 1),
                tokenizeCardCallback = presenter.miniAppWebSDKWrapper::handleTokenizePaymentCard,
                backCallback = BackOrThemeAction(this, 0),
                closeCallback = ActionBarOrCloseOrToolbarAction(this, 1),
                getHostCallback = HostBrandOrToolbarAction(this, 0),
                setHeaderCallback = { title, url, icon, mode -> StringsCallbackAction(this)(title, url, icon, mode) },
                showHeaderCallback = { ScheduleOrContentLauncherAction(this, 0)() },
                hideHeaderCallback = { scheduleInUiThread(HostBrandOrToolbarAction(this, 2)) },
                showFooterCallback = ScheduleOrPaymentOrFooterAction(this, 0),
                hideFooterCallback = { ScheduleOrFactoryAction(this, 0)() },
                enableBackSwipeCallback = BackPressOrActionBarAction(this, 0),
                disableBackSwipeCallback = { isBackPressEnabled = false },
                closeWebViewCallback = ::handleCloseButtonClick,
                logoutCallback = presenter::handleLogOut,
                hapticCallback = presenter::handleHapticFeedback,
                redirectToContentCallback = { presenter.handleNavigationCommand(it, this) }
            ),
            MINIAPP_SDK_JAVASCRIPT_INTERFACE
        )

        // Loads link, the possibly rewritten URL, not the raw one. Both interfaces are added
        // before this call because an added interface only becomes visible to pages loaded after
        // it.
        webView.loadUrl(link)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * A missing key leaves the content description null, because the map lookup returns null.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.toolbar.toolbar.navigationContentDescription = texts["Accessibility_back_button"]
    }

    /**
     * These keys must match the ones setLocalization reads.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf("Accessibility_back_button")
    }

    /**
     * A reload is allowed only while the fragment is visible, resumed and marked user-visible.
     */
    override fun canReloadPage(): Boolean = isVisible && isResumed && userVisibleHint

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // parseResult is tried first. If it yields null, videoUri is used, but only on RESULT_OK,
        // so a cancelled capture reports null. Example: the camera returns RESULT_OK with no data,
        // parseResult gives null, and the page receives arrayOf(videoUri).
        captureVideoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val results = WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data)
                    ?: videoUri?.takeIf { _ -> it.resultCode == Activity.RESULT_OK }?.let { uri -> arrayOf(uri) }
                fileChooserPathCallback?.onReceiveValue(results)
                // Cleared after delivery, so a late result cannot answer a finished chooser a
                // second time.
                fileChooserPathCallback = null
            }
        // Same fallback as the video launcher, using photoUri.
        takePhotoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val results =
                    WebChromeClient.FileChooserParams.parseResult(it.resultCode, it.data)
                        ?: photoUri?.takeIf { _ -> it.resultCode == Activity.RESULT_OK }?.let {
                            arrayOf(it)
                        }
                fileChooserPathCallback?.onReceiveValue(results)
                fileChooserPathCallback = null
            }
        cameraPermissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    launchFileChooserActivity(
                        filePathCallback = fileChooserPathCallback,
                        fileChooserParams = fileChooserRequestParams
                    )
                } else {
                    // Without the camera the user can still pick a stored file.
                    val type = fileChooserRequestParams?.createIntent()?.type ?: "*/*"
                    // Mode 1 picks the multi-select launcher, as the dialog's content branch does.
                    // The stored callback stays pending until that launcher delivers.
                    if (fileChooserRequestParams?.mode == 1) multipleContentResultLauncher.launch(type) else contentResultLauncher.launch(type)
                }
            }
        // A null uri, when the user backs out, is passed on as null. Null tells the WebView that
        // the chooser was cancelled.
        contentResultLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                val results = uri?.let {
                    arrayOf(uri)
                }
                fileChooserPathCallback?.onReceiveValue(results)
                fileChooserPathCallback = null
            }
        // An empty selection becomes an empty array here, not null.
        multipleContentResultLauncher =
            registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
                val results = uris?.toTypedArray()
                fileChooserPathCallback?.onReceiveValue(results)
                fileChooserPathCallback = null
            }
        // Answers the WebView PermissionRequest with the outcome of the CAMERA permission. A grant
        // always gives only RESOURCE_VIDEO_CAPTURE, whatever other resources the page asked for.
        permissionsActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    permissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                } else {
                    permissionRequest?.deny()
                }
                permissionRequest = null
            }
        // Location counts as granted if either coarse or fine is granted. The WebView callback
        // receives that result as both allow and retain, so the WebView remembers a grant for the
        // origin but does not remember a denial.
        multiplePermissionsActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                val isGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                        permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true

                if (isGranted) {
                    locationPermissionCallback?.invoke(locationPermissionOrigin, true, true)
                } else {
                    locationPermissionCallback?.invoke(locationPermissionOrigin, false, false)
                }
                locationPermissionOrigin = null
                locationPermissionCallback = null
            }
    }

    /**
     * Cancels pending UI coroutines before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        updateNavigationStateDisposable.cancel()
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            if (isMicroFrontend) {
                if (!headerUrl.isNullOrBlank()) {
                    getWebView().loadUrl(headerUrl!!)
                    headerUrl = null
                } else {
                    if (getWebView().canGoBack() && workMode != HeaderPayloadWorkMode.CLOSE.workMode) {
                        goBack()
                    } else {
                        requireActivity().finish()
                    }
                }
            } else {
                requireActivity().finish()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The literal EMPTY in ARGUMENT_HEADER_TITLE skips setting the toolbar title. Any other
        // value, or no value, shows the ARGUMENT_TOOLBAR_TITLE text.
        if (arguments?.getString(ARGUMENT_HEADER_TITLE, null) != "EMPTY") {
            binding.toolbar.webViewToolbarTitle?.text = title
        }
        // Runs once here, and setHeader runs it again for each non-null config. Before any history
        // exists, canGoBack is false, so the icon is close unless headerIcon applies.
        updateBackButtonIcon()

        // The URL is trimmed and must be non-empty and valid by URLUtil. Otherwise the presenter
        // is never called and nothing loads. A missing script falls back to an empty string, and a
        // missing default-script flag falls back to true.
        arguments?.getOrFallback(ARGUMENT_URL_TO_LOAD, "")?.trim()?.takeIf { it.isNotEmpty() && URLUtil.isValidUrl(it) }?.let {
            presenter.handleUrl(
                urlString = it,
                customScript = arguments?.getOrFallback(ARGUMENT_SCRIPT_TO_LOAD, ""),
                needDefaultScript = arguments?.getBoolean(ARGUMENT_NEED_DEFAULT_SCRIPT, true) ?: true,
                isMicroFrontend = isMicroFrontend,
            )
        }

        // The buttons start disabled. updateNavigationState later enables each one from the
        // WebView history.
        if (defaultFooter?.showOnLoad == true) {
            binding.backButton.isEnabled = false
            binding.forwardButton.isEnabled = false
            binding.backButton.setOnClickListener {
                goBack()
            }
            binding.forwardButton.setOnClickListener {
                goForward()
            }
        } else {
            binding.footerGroup.setVisible(false)
        }

        // Moves the toolbar up by its own top margin, then schedules setHeaderVisibility(true).
        // That call animates the toolbar back to y 0 only if it then sits above 0. Example: a top
        // margin of 24 becomes -24.
        if (defaultHeader?.showOnLoad != true) {
            val toolbarTopMargin = (binding.toolbar.toolbar.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin ?: 0
            binding.toolbar.toolbar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = -toolbarTopMargin
            }

            scheduleInUiThread {
                setHeaderVisibility(true)
            }
        }

        // Reports the screen only when the argument holds a TrackScreensV2 value.
        arguments?.let {
            it.getSerializableExtra(TrackScreensV2::class.java, ARGUMENT_TRACKING_SCREEN)?.let { screen ->
                presenter.onScreenLoaded(screen)
            }
        }
    }

    override fun goBack() {
        binding.webViewHost.goBack()
    }

    override fun goForward() {
        binding.webViewHost.goForward()
    }

    override fun close() {
        requireActivity().finish()
    }

    /**
     * Returns true when the press is consumed. Order: if back is disabled, it is consumed with no
     * action; CLOSE mode finishes with empty results; micro-frontend with history goes back;
     * micro-frontend without history is consumed and does nothing. Every other case returns false.
     */
    override fun handleBackButtonClick(isMenuHomeButton: Boolean): Boolean {
        return if (!isBackPressEnabled) {
            true
        } else {
            when {
                workMode == HeaderPayloadWorkMode.CLOSE.workMode -> {
                    handleCloseButtonClick(null, null, null)
                    true
                }
                isMicroFrontend && binding.webViewHost.canGoBack() -> {
                    goBack()
                    true
                }
                isMicroFrontend -> true
                else -> false
            }
        }
    }

    /**
     * The page title fills the toolbar only when both the argument title and miniAppTitle are
     * blank, so a configured title is never overwritten.
     */
    override fun setTitle(webPageTitle: String) {
        if (title.isBlank() && miniAppTitle.isNullOrBlank()) {
            binding.toolbar.webViewToolbarTitle?.text = webPageTitle
        }
    }

    /**
     * A null config is ignored and the previous footer stays. A non-null config sets visibility on
     * the main thread from its showOnLoad.
     */
    override fun setFooter(defaultFooterConfig: DefaultFooterEntity?) {
        if (defaultFooterConfig != null) {
            defaultFooter = defaultFooterConfig
            scheduleInUiThread {
                binding.footerGroup.setVisible(defaultFooter?.showOnLoad == true)
            }
        }
    }

    /**
     * Any non-null config refreshes the back icon. The header hides only for an explicit
     * showOnLoad false; a null config, or a null showOnLoad, shows it.
     */
    override fun setHeader(defaultHeaderConfig: DefaultHeaderEntity?) {
        scheduleInUiThread {
            if (defaultHeaderConfig != null) {
                updateBackButtonIcon()
            }
        }
        if (defaultHeaderConfig?.showOnLoad == false) {
            scheduleInUiThread {
                setHeaderVisibility(false)
            }
        } else {
            scheduleInUiThread {
                setHeaderVisibility(true)
            }
        }
    }

    /**
     * Origin and callback are stored before launching because the answer arrives later, in the
     * launcher registered in onCreate. A new request overwrites an unanswered one.
     */
    override fun onLocationPermissionsRequest(origin: String?, callback: GeolocationPermissions.Callback) {
        locationPermissionOrigin = origin
        locationPermissionCallback = callback
        multiplePermissionsActivityResultLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
        )
    }

    /**
     * Stores the request for permissionsActivityResultLauncher, which grants or denies it.
     */
    override fun onCameraPermissionsRequest(request: PermissionRequest) {
        permissionRequest = request
        permissionsActivityResultLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Hands client-certificate selection to the presenter, together with the hosting activity.
     */
    override fun onClientCertRequest(clientCertRequest: ClientCertRequest) {
        presenter.onClientCertRequest(
            activity = requireActivity(),
            clientCertRequest = clientCertRequest
        )
    }

    /**
     * The micro-frontend bridge calls this. It hides the whole footer group regardless of
     * defaultFooter.
     */
    private fun handleHideBottomNavigationBar() {
        binding.footerGroup.setVisible(false)
    }

    /**
     * Acts only in micro-frontend mode. Icon precedence: headerIcon, drawn as a font icon in the
     * default text color; then close for CLOSE mode; then back when the WebView has history; then
     * close. The chosen icon is layered over bg_toolbar_icon and set as the home-as-up indicator.
     */
    fun updateBackButtonIcon() {
        if (isMicroFrontend) {
            val drawable = if (!headerIcon.isNullOrBlank()) {
                requireContext().getFontsAwesomeIcon(headerIcon!!, colorsProvider.defaultTextColor)
            } else {
                when {
                    workMode == HeaderPayloadWorkMode.CLOSE.workMode -> {
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_toolbar_close,
                            null
                        )
                    }
                    getWebView().canGoBack() -> {
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_toolbar_back,
                            null
                        )
                    }
                    else -> {
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.ic_toolbar_close,
                            null
                        )
                    }
                }
            }

            (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
                LayerDrawable(
                    arrayOf(
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.bg_toolbar_icon,
                            null
                        ), drawable
                    )
                )
            )
        }
    }

    /**
     * Read from the arguments on every access. A missing bundle or key gives an empty string.
     */
    private val title: String
        get() = arguments?.getOrFallback(ARGUMENT_TOOLBAR_TITLE, "").orEmpty()

    /**
     * Read on every access. It is false when the arguments or the key are missing.
     */
    private val isMicroFrontend
        get() = arguments?.getBoolean(ARGUMENT_IS_MICROFRONTEND, false) ?: false

    /**
     * Moves the toolbar by setting y directly, over one second at linear speed. The previous
     * animator is cancelled first so two animators never fight over y. Example:
     * animateToolbar(-48, 0) slides a hidden toolbar from y -48 down to 0.
     */
    fun animateToolbar(startValue: Int, endValue: Int) {
        val toolbarView = binding.toolbar.toolbar

        toolbarAnimator?.cancel()
        ValueAnimator.ofInt(startValue, endValue)
            .apply {
                duration = 1000L
                interpolator = LinearInterpolator()
                addUpdateListener {
                    toolbarView.y = (it.animatedValue as Int).toFloat()
                }
                toolbarAnimator = this
                start()
            }
    }

    /**
     * Builds a dialog with up to three sources, each added only if some activity resolves its
     * intent: content picker (code 0), photo capture (1) and video capture (2). Example: if no
     * camera app resolves, the lists hold only [0] and the picker row, and tapping row 0 picks
     * content.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun launchFileChooserActivity(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // Bypass FileUriExposedException.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // These two lists are filled together, so dialog row i maps to resolveActions[i].
        val resolveListInfo: MutableList<Pair<String, Drawable>> = mutableListOf()
        val resolveActions: MutableList<Int> = mutableListOf()

        val intentChooser =
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(
                fileChooserParams?.createIntent()?.type ?: "*/*"
            ).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams?.mode == 1)

        requireContext().packageManager.resolveActivity(
            intentChooser,
            PackageManager.MATCH_DEFAULT_ONLY
        )
            ?.let {
                resolveActions.add(0)
                resolveListInfo.add(
                    it.loadLabel(requireContext().packageManager)
                        .toString() to it.loadIcon(requireContext().packageManager)
                )
            }

        // Output URIs are obtained here, before the dialog opens, whichever source the user later
        // picks.
        val imageUri = FilesUtils.getNewImageUri(requireContext())
        val intentImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
            MediaStore.EXTRA_OUTPUT,
            imageUri
        )

        requireContext().packageManager.resolveActivity(
            intentImage,
            PackageManager.MATCH_DEFAULT_ONLY
        )?.let {
            resolveActions.add(1)
            resolveListInfo.add(
                it.loadLabel(requireContext().packageManager)
                    .toString() to it.loadIcon(requireContext().packageManager)
            )
        }

        val newVideoUri = FilesUtils.getNewVideoUri(requireContext())
        val intentVideo = Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(
            MediaStore.EXTRA_OUTPUT, newVideoUri
        )

        requireContext().packageManager.resolveActivity(
            intentVideo,
            PackageManager.MATCH_DEFAULT_ONLY
        )?.let {
            resolveActions.add(2)
            resolveListInfo.add(
                it.loadLabel(requireContext().packageManager)
                    .toString() to it.loadIcon(requireContext().packageManager)
            )
        }

        // Stored before the dialog opens, because the launchers read only this field to answer the
        // chooser.
        fileChooserPathCallback = filePathCallback
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setAdapter(
            FileChooserListAdapter(
                ctx = requireContext(),
                items = resolveListInfo,
                fontsProvider = fontsProvider,
                colorsProvider = colorsProvider
            ),
        ) { _, which ->
            when (resolveActions.getOrNull(which)) {
                // The same content path as the camera-denied fallback in onCreate.
                0 -> {
                    val type = fileChooserParams?.createIntent()?.type ?: "*/*"
                    if (fileChooserParams?.mode == 1) {
                        multipleContentResultLauncher.launch(type)
                    } else {
                        contentResultLauncher.launch(type)
                    }
                }
                1 -> {
                    // Remembered so takePhotoLauncher can return this URI when the camera app
                    // sends back no data.
                    photoUri = imageUri
                    takePhotoLauncher.launch(intentImage)
                }
                2 -> {
                    // Remembered for the same fallback in captureVideoLauncher.
                    videoUri = newVideoUri
                    captureVideoLauncher.launch(intentVideo)
                }
                else -> {
                    // A row without an action answers null, so the page's chooser still completes.
                    filePathCallback?.onReceiveValue(null)
                    fileChooserPathCallback = null
                }
            }
        }.setOnCancelListener {
            // Dismissing the dialog cancels the chooser the same way, with a null answer.
            fileChooserPathCallback?.onReceiveValue(null)
            fileChooserPathCallback = null
        }.create().show()
    }

    /**
     * The capture rows need the CAMERA permission. When it is not granted, the callback and params
     * are stored and cameraPermissionResultLauncher takes over.
     */
    override fun showFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchFileChooserActivity(filePathCallback, fileChooserParams)
        } else {
            fileChooserPathCallback = filePathCallback
            fileChooserRequestParams = fileChooserParams
            cameraPermissionResultLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Finishes with RESULT_OK and three string extras, with null replaced by an empty string, so a
     * receiver always finds every key. Example: the CLOSE back path calls
     * handleCloseButtonClick(null, null, null) and sends three empty strings.
     */
    fun handleCloseButtonClick(resultText: String?, resultIcon: String?, resultColor: String?) {
        with(requireActivity()) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(ARGUMENT_RESULT_TEXT, resultText ?: "")
                putExtra(ARGUMENT_RESULT_ICON, resultIcon ?: "")
                putExtra(ARGUMENT_RESULT_COLOR, resultColor ?: "")
            })
            finish()
        }
    }

    /**
     * Checks y first, so repeated calls do nothing. Show animates only when y is below 0; hide
     * animates only when y is 0 or more, and moves the toolbar to minus its top margin. Example: y
     * 0 with a top margin of 56 animates from 0 to -56.
     */
    private fun setHeaderVisibility(isVisible: Boolean) {
        binding.toolbar.toolbar.run {
            if (isVisible) {
                if (y < 0f) {
                    animateToolbar(y.toInt(), 0)
                }
            } else {
                if (y >= 0f) {
                    val toolbarTopMargin =
                        (binding.toolbar.toolbar.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin ?: 0
                    animateToolbar(y.toInt(), -toolbarTopMargin)
                }
            }
        }
    }

    /**
     * Posted to the main dispatcher because the JavaScript bridge may call this, and WebView
     * history must be read on the UI thread.
     */
    override fun updateNavigationState() {
        scheduleInUiThread {
            binding.backButton.isEnabled = getWebView().canGoBack()
            binding.forwardButton.isEnabled = getWebView().canGoForward()
        }
    }

    /**
     * Adding the Job to the injected scope replaces that scope's Job. These coroutines are
     * therefore children of updateNavigationStateDisposable, and only its cancellation stops them.
     * They run on the injected main dispatcher.
     */
    fun scheduleInUiThread(function: () -> Unit) {
        coLaunchCoroutine(
            scope = defaultCoroutinesScope + updateNavigationStateDisposable,
            dispatcher = defaultDispatchersProvider.main
        ) {
            function()
        }
    }

    /**
     * These keys must stay equal to the ones used wherever the argument Bundle and the result
     * Intent are built.
     */
    companion object {
        const val ARGUMENT_HEADER_TITLE = "BaseWebViewFragment.ARGUMENT_HEADER_TITLE"
        const val ARGUMENT_TOOLBAR_TITLE = "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE"
        const val ARGUMENT_URL_TO_LOAD = "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD"
        const val ARGUMENT_IS_NAVIGATION_ENABLED = "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED"
        const val ARGUMENT_IS_MICROFRONTEND = "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND"
        const val ARGUMENT_SCRIPT_TO_LOAD = "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD"
        const val ARGUMENT_NEED_DEFAULT_SCRIPT = "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT"
        const val ARGUMENT_TRACKING_SCREEN = "BaseWebViewFragment.ARGUMENT_TRACKING_SCREEN"
        const val ARGUMENT_RESULT_TEXT = "CombinedWebViewFragment.ARGUMENT_RESULT_TEXT"
        const val ARGUMENT_RESULT_ICON = "CombinedWebViewFragment.ARGUMENT_RESULT_ICON"
        const val ARGUMENT_RESULT_COLOR = "CombinedWebViewFragment.ARGUMENT_RESULT_COLOR"

        /**
         * The two bridge names become global objects visible to page scripts.
         */
        private const val MFE_USER_AGENT = "Mozilla/5.0"
        private const val MFE_JAVASCRIPT_INTERFACE = "ReactNativeWebView"
        private const val MINIAPP_SDK_JAVASCRIPT_INTERFACE = "Android"

        /**
         * Arguments may be null. Every argument-derived value then falls back to its default, and
         * onViewCreated loads nothing because the URL is empty.
         */
        fun newInstance(arguments: Bundle? = null): CombinedWebViewFragment =
            CombinedWebViewFragment().apply {
                this.arguments = arguments
            }
    }

    /**
     * Tints the title and the back icon with the same default text color that updateBackButtonIcon
     * uses for headerIcon.
     */
    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    /**
     * Only the toolbar title gets the bold body font.
     */
    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.toolbar.webViewToolbarTitle)
    }
}
