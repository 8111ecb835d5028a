/*
 * Shows a web page in a WebView and, when handleRedirectUrl is called, returns the redirect URL to
 * the activity that started it. It also answers the page's file upload requests. The presenter
 * supplies the WebView clients and decides back navigation, while this view loads the URL taken
 * from its arguments. A file request enters through showFileChooser, which asks for the camera
 * permission when it is missing. After that, launchFileChooserActivity offers gallery, photo and
 * video rows in a dialog and starts the matching launcher registered in onCreate. The pending page
 * callback and the capture URIs are shared fields: each launcher result or dialog cancel answers
 * the callback at most once and then clears it.
 */
package com.brilatix.modules.webview.sso.google.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.webview.sso.google.di.DaggerSsoWebViewComponent
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.brilatix.R
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.combined.view.FileChooserListAdapter
import com.brilatix.modules.webview.sso.google.contract.SsoWebViewContract
import com.brilatix.modules.webview.sso.google.di.SsoWebViewComponent
import com.brilatix.modules.webview.sso.google.presenter.SsoWebViewPresenter
import com.brilatix.utils.FilesUtils

import timber.log.Timber

class SsoWebViewFragment: BaseWebViewFragment<SsoWebViewPresenter, SsoWebViewContract.View, FragmentWebViewBinding>(), SsoWebViewContract.View {

    /**
     * Built on first use from injectDependencies. It needs an attached activity whose application
     * is HqoApplication, otherwise the cast throws.
     */
    private val component: SsoWebViewComponent by lazy {
        DaggerSsoWebViewComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Set only when the photo or video row is chosen, then read back and cleared by the matching
     * capture result.
     */
    private var photoUri: Uri? = null
    private var videoUri: Uri? = null
    /**
     * The page's pending file request: every result path and the dialog cancel answer it through a
     * safe call and then set it to null, so it is answered at most once.
     */
    var fileChooserPathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Kept while the camera permission request is pending, so the chooser can be reopened
     * afterwards with the same parameters.
     */
    private var fileChooserRequestParams: WebChromeClient.FileChooserParams? = null

    /**
     * Registered in onCreate; the dialog click handler checks isInitialized before using the
     * launchers.
     */
    private lateinit var captureVideoLauncher: ActivityResultLauncher<Intent>
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraPermissionResultLauncher: ActivityResultLauncher<String>
    private lateinit var contentResultLauncher: ActivityResultLauncher<String>
    private lateinit var multipleContentResultLauncher: ActivityResultLauncher<String>

    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.getDefaultTextColor())
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.toolbar.webViewToolbarTitle)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding
        get() = FragmentWebViewBinding::inflate

    override val toolbarId: Int get() = R.id.toolbar

    override val viewForBind: SsoWebViewContract.View get() = this

    override val webView: WebView get() = binding.webViewHost

    /**
     * A reload is allowed only while the fragment is shown, resumed and marked as visible to the
     * user.
     */
    override fun canReloadPage(): Boolean = isVisible && isResumed && userVisibleHint

    /**
     * Always returns true, so the press counts as handled. The activity closes for the toolbar
     * home button, when the presenter cannot go back, or when there is no connection; only
     * otherwise does the presenter step back in the page.
     */
    override fun handleBackButtonClick(isMenuHomeButton: Boolean): Boolean {
        if (isMenuHomeButton || !presenter.canGoBack() ||
            !requireContext().hasConnection()) {
            requireActivity().finish()
        } else {
            presenter.handleBackPressed()
        }
        return true
    }

    /**
     * Hands the redirect URL, which may be null, to the starting activity under
     * ARGUMENT_FULL_REDIRECT_URL with RESULT_OK, then closes the screen.
     */
    override fun handleRedirectUrl(url: String?) {
        requireActivity().apply {
            setResult(
                Activity.RESULT_OK,
                Intent().apply { putExtra(ARGUMENT_FULL_REDIRECT_URL, url) }
            )
            finish()
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    private fun launchFileChooserActivity(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // FileUriExposedException throws while passing file URIs on custom components throughout
        // the system. Generally, this happens because we are using the file scheme within the
        // delivered intent, which causes issues on Android 7.0(Nougat) and above.
        // To override the exception, we should disable the strict mode.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        // Parallel lists: intentList holds the label and icon of each dialog row, and actionList
        // holds that row's action code. Rows are added only for intents some app resolves, so
        // positions shift; for example, with no gallery app the photo row sits at position 0 and
        // actionList[0] is 1.
        val intentList = mutableListOf<Pair<String, Drawable?>>()
        val actionList = mutableListOf<Int>()
        // The MIME type the page asks for, or any type when the params or their intent give none.
        val mimeType = fileChooserParams?.createIntent()?.type ?: "*/*"
        // Gallery row: an openable content picker whose multiple-selection extra is true only in
        // MODE_OPEN_MULTIPLE.
        val galleryIntent = Intent("android.intent.action.GET_CONTENT")
            .addCategory("android.intent.category.OPENABLE")
            .setType(mimeType)
            .putExtra(
                "android.intent.extra.ALLOW_MULTIPLE",
                fileChooserParams != null &&
                        fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
            )
        requireContext().packageManager.resolveActivity(
            galleryIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )?.let { info ->
            val label = info.loadLabel(requireContext().packageManager).toString()
            val icon = info.loadIcon(requireContext().packageManager)

            // Action 0 is handled as 0 in the dialog click handler below.
            intentList.add(Pair(label, icon))
            actionList.add(0)
        }

        // A fresh output URI is made each time the chooser opens. It goes into the capture intent
        // now, but is copied to the photoUri field only if the user picks this row.
        val photoUri = FilesUtils.getNewImageUri(requireContext())
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        requireContext().packageManager.resolveActivity(
            takePictureIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )?.let { info ->
            val label = info.loadLabel(requireContext().packageManager).toString()
            val icon = info.loadIcon(requireContext().packageManager)

            // Action 1 is the photo item handled as 1 in the click handler.
            intentList.add(Pair(label, icon))
            actionList.add(1)
        }

        // Same scheme as the photo row, used for video capture.
        val videoUri = FilesUtils.getNewVideoUri(requireContext())
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, videoUri)

        requireContext().packageManager.resolveActivity(
            takeVideoIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )?.let { info ->
            val label = info.loadLabel(requireContext().packageManager).toString()
            val icon = info.loadIcon(requireContext().packageManager)

            // Action 2 is the video item handled as 2 in the click handler.
            intentList.add(Pair(label, icon))
            actionList.add(2)
        }
        // Stored before the dialog is shown so the launcher results and the cancel listener can
        // answer the page.
        fileChooserPathCallback = filePathCallback

        AlertDialog.Builder(requireActivity())
            .setAdapter(
                FileChooserListAdapter(
                    requireContext(),
                    intentList,
                    fontsProvider,
                    colorsProvider
                )
            ) { _, item ->
                when (actionList[item]) {
                    0 -> {
                        // Nothing is launched if the launchers were never registered or the page
                        // passed no callback; the pending callback then stays set.
                        if (::multipleContentResultLauncher.isInitialized && ::contentResultLauncher.isInitialized) {
                            // resolveIfOrElse receives the multiple-mode check and both launchers.
                            // The launcher it yields is started with the page's MIME type, which
                            // defaults to any type.
                            resolveIfOrElse(
                                fileChooserParams != null &&
                                        fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE,
                                { multipleContentResultLauncher },
                                { contentResultLauncher }
                            ).let {
                                val type = fileChooserParams?.createIntent()?.let { intent ->
                                    intent.type
                                } ?: "*/*"
                                if (filePathCallback != null) {
                                    try {
                                        it.launch(type)
                                    } catch (e: ActivityNotFoundException) {
                                        Timber.e(e, "Unable to open file chooser")
                                        // The page gets an empty answer, and the callback is
                                        // forgotten so no later result is delivered to it.
                                        fileChooserPathCallback?.onReceiveValue(arrayOf())
                                        fileChooserPathCallback = null
                                    }
                                }
                            }
                        }
                    }
                    // The field is set just before launching so the result callback knows which
                    // URI the photo was written to.
                    1 -> if (::takePhotoLauncher.isInitialized) {
                        this.photoUri = photoUri
                        takePhotoLauncher.launch(takePictureIntent)
                    }
                    // The same hand-off as for the photo, using the video URI and launcher.
                    2 -> if (::captureVideoLauncher.isInitialized) {
                        this.videoUri = videoUri
                        captureVideoLauncher.launch(takeVideoIntent)
                    }
                }
            }
            .setOnCancelListener {
                // Dismissing the dialog without a choice drops both capture URIs and gives the
                // page an empty answer.
                this.photoUri = null
                this.videoUri = null
                fileChooserPathCallback?.onReceiveValue(arrayOf())
                fileChooserPathCallback = null
            }
            .create()
            .show()

    }

    /**
     * Turns on JavaScript, DOM storage, pinch zoom without on-screen controls, popup windows and
     * no caching. It then installs the presenter's clients and a fixed mobile user agent before
     * loading, so the first request already uses all of them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun loadWebPage(url: String, redirectUrl: String?) {
        val webView = this.webView
        webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            domStorageEnabled = true
            displayZoomControls = false
            builtInZoomControls = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // A client is set only when the presenter returns one; a null leaves the WebView's current
        // client in place.
        presenter.getWebViewClient(url, redirectUrl)?.let(webView::setWebViewClient)
        presenter.getWebChromeClient()?.let(webView::setWebChromeClient)

        webView.settings.userAgentString =
            "Mozilla/5.0 (Linux; Android 10; wv) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.181 Mobile Safari/537.36"
        webView.loadUrl(url)
    }

    /**
     * Forwards the client certificate request to the presenter together with the host activity.
     */
    override fun onClientCertRequest(clientCertRequest: ClientCertRequest) {
        presenter.onClientCertRequest(requireActivity(), clientCertRequest)
    }

    /**
     * Does nothing on this screen.
     */
    override fun customScriptAction() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers have to be registered before the fragment is started, so all
        // of them are created here. Each capture result sends the saved URI only when the camera
        // app returned RESULT_OK with a URI present, and an empty array otherwise.
        captureVideoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val uri = videoUri
            fileChooserPathCallback?.onReceiveValue(
                if (result.resultCode == Activity.RESULT_OK && uri != null) arrayOf(uri) else arrayOf()
            )
            fileChooserPathCallback = null
            videoUri = null
        }
        takePhotoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val uri = photoUri
            fileChooserPathCallback?.onReceiveValue(
                if (result.resultCode == Activity.RESULT_OK && uri != null) arrayOf(uri) else arrayOf()
            )
            fileChooserPathCallback = null
            photoUri = null
        }
        // The permission result is ignored: the chooser opens whether or not the camera was
        // granted, using the callback and params saved by showFileChooser.
        cameraPermissionResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) {
                launchFileChooserActivity(fileChooserPathCallback, fileChooserRequestParams)
            }
        // A picked URI is sent as a one-element array; a cancelled pick gives null and sends an
        // empty array.
        contentResultLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            fileChooserPathCallback?.onReceiveValue(uri?.let { arrayOf(it) } ?: arrayOf())
            fileChooserPathCallback = null
        }
        // Every selected URI is sent; a cancelled pick gives an empty list and so an empty array.
        multipleContentResultLauncher = registerForActivityResult(
            ActivityResultContracts.GetMultipleContents()
        ) { uris ->
            fileChooserPathCallback?.onReceiveValue(uris.toTypedArray())
            fileChooserPathCallback = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the page passed in the arguments when it holds a valid URL
        arguments?.getOrFallback(ARGUMENT_URL_TO_LOAD, "")?.trim()?.let { url ->
            if (url.isNotEmpty() && URLUtil.isValidUrl(url)) {
                // The redirect argument is optional and is passed as null when absent. A URL
                // argument with surrounding spaces is trimmed before validation, while a blank or
                // malformed one loads nothing.
                loadWebPage(url, arguments?.getString(ARGUMENT_REDIRECT_URL_TO_LOAD, null))
            }
        }
    }

    /**
     * With the camera permission already granted, the chooser opens at once. Otherwise the request
     * is saved in the fields and reopened from the permission result.
     */
    override fun showFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            launchFileChooserActivity(filePathCallback, fileChooserParams)
        } else {
            fileChooserPathCallback = filePathCallback
            fileChooserRequestParams = fileChooserParams
            cameraPermissionResultLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Keys for the arguments and the result extra. newInstance attaches the given bundle, which
     * may be null, as the fragment arguments.
     */
    companion object {
        private const val ARGUMENT_URL_TO_LOAD = "SsoWebViewFragment.ARGUMENT_URL_TO_LOAD"
        private const val ARGUMENT_REDIRECT_URL_TO_LOAD = "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD"
        private const val ARGUMENT_FULL_REDIRECT_URL = "SsoWebViewFragment.FULL_REDIRECT_URL"

        fun newInstance(arguments: Bundle? = null): SsoWebViewFragment =
            SsoWebViewFragment().apply { this.arguments = arguments }
    }

}
