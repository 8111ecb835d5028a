/*
 * Hosts a WebView for a subclass and its presenter. When the view is created it reads a URL, an
 * optional script and a default-script flag from the arguments, trims and checks the URL, and
 * passes them to the presenter. loadWebPage configures the settings, installs any clients the
 * presenter supplies and loads the page. File picking works only when the allow-file-access
 * argument is true: onCreate then registers single and multiple content pickers, the chooser
 * methods park the WebView's callback in one shared field and launch a picker, and the result
 * handlers answer that callback and clear the field.
 */
package com.brilatix.core.modules.webview.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.modules.webview.contract.BaseWebViewContract
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getOrFallback
import timber.log.Timber

abstract class BaseWebViewFragment<PresenterType : BaseWebViewPresenter, ViewType : BaseWebViewContract.View, ViewBindingType : ViewBinding> : BaseToolbarFragment<PresenterType, ViewType, ViewBindingType>(),
    BaseWebViewContract.View {

    /**
     * Pending WebView file request, shared by both pickers. It holds at most one callback and is
     * set back to null once answered.
     */
    private var fileChooserPathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned only in onCreate when file access is allowed, so every use first checks
     * isInitialized.
     */
    private lateinit var fileChooserResultLauncher: ActivityResultLauncher<String>
    private lateinit var multipleFilesChooserResultLauncher: ActivityResultLauncher<String>

    abstract override val webView: WebView

    abstract override val viewForBind: ViewType

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun getLocalizationKeys(): List<String> = listOf()

    override fun setLocalization(texts: Map<String, String>) {}

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    override fun close() {
        requireActivity().finish()
    }

    /**
     * Missing arguments or a missing key both give false, so file access is opt-in. The value is
     * re-read from the arguments on each access.
     */
    private val isFileAccessAllowed: Boolean get() = arguments?.getBoolean(ARGUMENT_ALLOW_FILE_ACCESS, false) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launchers have to be registered during creation, because the Activity Result API rejects
        // registration once the fragment is started.
        if (isFileAccessAllowed) {
            fileChooserResultLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
                onWebFileChosen(it)
            }
            multipleFilesChooserResultLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
                onMultipleWebFileChosen(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A blank or malformed value such as "example" fails these checks, so nothing is loaded.
        // The default-script flag falls back to true when absent.
        arguments?.getOrFallback(ARGUMENT_URL_TO_LOAD, "")?.trim()?.let {
            if (it.isNotEmpty() && URLUtil.isValidUrl(it)) {
                presenter.loadWebPage(it,
                    arguments?.getOrFallback(ARGUMENT_SCRIPT_TO_LOAD, ""),
                    arguments?.getBoolean(ARGUMENT_NEED_DEFAULT_SCRIPT, true) ?: true
                )
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean) {
        with(webView) {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.displayZoomControls = false
            settings.builtInZoomControls = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Uses the same argument flag that gates the file pickers.
            settings.allowFileAccess = isFileAccessAllowed
            settings.setSupportMultipleWindows(true)

            // A null client from the presenter leaves the WebView's current client in place.
            presenter.getWebViewClient(url, customScript, needDefaultScript)?.let {
                webViewClient = it
            }
            presenter.getWebChromeClient()?.let {
                webChromeClient = it
            }

            // Runs whenever customScript is non-null, without looking at its content, and before
            // loadUrl starts navigation.
            customScript?.let { customScriptAction() }
            loadUrl(url)
        }
    }

    abstract fun customScriptAction()

    private fun onWebFileChosen(result: Uri?) {
        // A null result (cancelled pick) sends null to the callback and clears it.
        fileChooserPathCallback?.also { callback ->
            result?.let {
                callback.onReceiveValue(arrayOf(it))
            } ?: callback.onReceiveValue(null)
            // Clearing means a later picker result with no pending request is ignored.
            fileChooserPathCallback = null
        }
    }

    private fun onMultipleWebFileChosen(result: List<Uri>?) {
        fileChooserPathCallback?.also { callback ->
            result?.let {
                // Each picked URI becomes one array element, so two picks give a two-element
                // array.
                callback.onReceiveValue(it.toTypedArray())
            }
            fileChooserPathCallback = null
        }
    }

    override fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptTypes: String) {
        // Without both conditions the request is dropped before the callback is stored.
        if (::fileChooserResultLauncher.isInitialized && isFileAccessAllowed) {
            filePathCallback?.let {
                fileChooserPathCallback = it
                try {
                    fileChooserResultLauncher.launch(acceptTypes)
                } catch (error: ActivityNotFoundException) {
                    Timber.e(error)
                    it.onReceiveValue(null)
                    fileChooserPathCallback = null
                }
            }
        }
    }

    override fun showMultipleFilesChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptTypes: String) {
        // Same gate as the single picker, but it checks the multiple-content launcher.
        if (::multipleFilesChooserResultLauncher.isInitialized && isFileAccessAllowed) {
            filePathCallback?.let {
                fileChooserPathCallback = it
                try {
                    multipleFilesChooserResultLauncher.launch(acceptTypes)
                } catch (error: ActivityNotFoundException) {
                    Timber.e(error)
                    it.onReceiveValue(null)
                    fileChooserPathCallback = null
                }
            }
        }
    }

    /**
     * Argument keys are prefixed with the class name so they don't clash with other entries in the
     * bundle.
     */
    companion object {
        const val ARGUMENT_URL_TO_LOAD = "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD"
        const val ARGUMENT_SCRIPT_TO_LOAD = "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD"
        const val ARGUMENT_ALLOW_FILE_ACCESS = "BaseWebViewFragment.ARGUMENT_ALLOW_FILE_ACCESS"
        const val ARGUMENT_NEED_DEFAULT_SCRIPT = "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT"
    }
}
