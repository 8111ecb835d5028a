/*
 * Hosts a GeckoView session in a toolbar fragment and carries out the contract's view requests on
 * the Android side: runtime permissions, file picking, choice dialogs, the page title and redirect
 * results. onViewCreated reads the fragment arguments and passes them to the presenter, which
 * loads the page. Permission and file requests are asynchronous. The pending callback, or the
 * prompt with its GeckoResult, is stored in fields, and an activity-result launcher registered in
 * onCreate is started. The launcher's callback then settles the stored object and clears the
 * fields. Only one pending file prompt and one pending permission callback are held at a time.
 */
package com.brilatix.sso.gecko.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brilatix.core.entities.navigation.NavigationCommandEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.isPermissionGranted
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.sso.gecko.R
import com.brilatix.sso.gecko.contract.SsoGeckoWebViewContract
import com.brilatix.sso.gecko.databinding.FragmentSsoGeckoWebViewBinding
import com.brilatix.sso.gecko.di.SooGeckoWebViewComponentProvider
import com.brilatix.sso.gecko.di.SsoGeckoWebViewComponent
import com.brilatix.sso.gecko.presenter.SsoGeckoWebViewPresenter
import com.brilatix.sso.gecko.view.prompt.GeckoPromptHandler
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSession.PermissionDelegate
import org.mozilla.geckoview.GeckoSession.PromptDelegate.ChoicePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.FilePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PromptResponse
import timber.log.Timber

class SsoGeckoWebViewFragment : BaseToolbarFragment<SsoGeckoWebViewPresenter, SsoGeckoWebViewContract.View, FragmentSsoGeckoWebViewBinding>(), SsoGeckoWebViewContract.View {

    companion object {
        const val ARGUMENT_IS_MICROFRONTEND = "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND"

        /**
         * Copies the content behind a content URI into the app cache directory, under the
         * provider's display name, and returns a file URI for the copy. The name comes from the
         * first row of the query and falls back to an empty string when the query gives no cursor.
         * Any failure while copying is logged, and the URI built from the target path is still
         * returned.
         */
        fun toFileUri(context: Context, uri: Uri): Uri {
            val contentResolver = context.contentResolver
            val cacheDir = context.cacheDir

            val cursor = contentResolver.query(uri, null, null, null, null)
            val filename = cursor?.use {
                val nameIndex = cursor.getColumnIndex(
                    OpenableColumns.DISPLAY_NAME
                )
                cursor.moveToFirst()
                cursor.getString(nameIndex)
            } ?: ""

            // Keep only the last path segment so the copy stays inside the cache directory
            val file = File(cacheDir, File(filename).name)
            try {
                contentResolver.openInputStream(uri).use { stream ->
                    val inputStream = stream as FileInputStream
                    FileOutputStream(file).use { outputStream ->
                        val inChannel = inputStream.channel
                        val outChannel = outputStream.channel
                        // Copies the whole source channel, from position 0 to its size, into the
                        // new file in one call.
                        inChannel.transferTo(0, inChannel.size(), outChannel)
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Could not convert uri to file uri")
            }

            return Uri.parse("file:///" + file.absolutePath)
        }

        /**
         * The bundle carries the URL, redirect URL, micro-frontend flag and toolbar title keys
         * that onViewCreated reads later.
         */
        fun newInstance(arguments: Bundle? = null): SsoGeckoWebViewFragment {
            val fragment = SsoGeckoWebViewFragment()
            fragment.arguments = arguments
            return fragment
        }

        fun isOperationalImplementation(): Boolean = true
    }

    override val viewForBind: SsoGeckoWebViewContract.View
        get() = this

    @Inject
    lateinit var geckoPromptHandler: GeckoPromptHandler

    /**
     * Built from the component the application provides.
     */
    private val component: SsoGeckoWebViewComponent by lazy {
        (requireActivity().application as SooGeckoWebViewComponentProvider).provideSsoGeckoWebViewComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSsoGeckoWebViewBinding
        get() = { inflater, container, attachToRoot ->
            FragmentSsoGeckoWebViewBinding.inflate(inflater, container, attachToRoot)
        }

    override val toolbarId: Int
        get() = R.id.toolbar

    /**
     * These are registered in onCreate. showFileChooser checks isInitialized on the two content
     * launchers, so a prompt that arrives earlier is dismissed instead of throwing.
     */
    private lateinit var contentResultLauncher: ActivityResultLauncher<String>
    private lateinit var multipleContentResultLauncher: ActivityResultLauncher<String>
    private lateinit var permissionsActivityResultLauncher: ActivityResultLauncher<Array<String>>

    /**
     * State of the one pending file prompt. openFileChooser sets it before launching, and it is
     * cleared by the launcher callbacks or when the launch fails.
     */
    private var filePrompt: FilePrompt? = null
    private var filePromptResponse: GeckoResult<PromptResponse>? = null
    /**
     * Set only when some permission was missing, and cleared once the permission result arrives.
     */
    private var permissionsCallback: PermissionDelegate.Callback? = null

    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.webViewToolbarTitle)
    }

    override fun setTitle(title: String) {
        binding.webViewToolbarTitle.text = title
    }

    override fun setWebViewHostVisibility(visibility: Int) {
        binding.geckoWebViewHost.visibility = visibility
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setLocalization(texts: Map<String, String>) {
        // no-op
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    /**
     * The launchers are registered here because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null URI means the picker was cancelled, so the prompt is dismissed. Otherwise the
        // content is copied to a cache file, and that file URI confirms the prompt.
        contentResultLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            Timber.d("Uri from activity result: $uri")
            filePrompt?.let {
                when {
                    uri != null -> {
                        filePromptResponse?.complete(it.confirm(requireContext(), toFileUri(requireContext(), uri)))
                    }
                    else -> {
                        filePromptResponse?.complete(it.dismiss())
                    }
                }
            }

            // Cleared whether or not a prompt was pending, so a later result never completes a
            // GeckoResult that was already settled.
            filePrompt = null
            filePromptResponse = null
        }
        // Each returned content URI is copied to its own cache file, and the array of file URIs
        // then confirms the prompt.
        multipleContentResultLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uri ->
            Timber.d("Uri from activity result: $uri")
            filePrompt?.let {
                when {
                    uri != null -> {
                        // GeckoView cannot handle ContentUri used in first place
                        filePromptResponse?.complete(it.confirm(requireContext(), uri.map { uri -> toFileUri(requireContext(), uri) }.toTypedArray()))
                    }
                    else -> {
                        filePromptResponse?.complete(it.dismiss())
                    }
                }
            }

            filePrompt = null
            filePromptResponse = null
        }
        permissionsActivityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            Timber.d("Permissions from activity result: $permissions")

            // The callback is granted only when every requested permission was granted, else rejected.
            if (permissions.isNotEmpty() && permissions.values.all { it }) {
                permissionsCallback?.grant()
            } else {
                permissionsCallback?.reject()
            }

            // Cleared so that the next permission result settles only a callback stored by a new
            // request.
            permissionsCallback = null
        }
    }

    /**
     * Passes this fragment as the FragmentNavigator the presenter needs to carry out the command.
     */
    override fun onNavigationCommandReceived(navigationCommand: NavigationCommandEntity?) {
        presenter.handleNavigationCommand(navigationCommand, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getOrFallback("SsoWebViewFragment.ARGUMENT_URL_TO_LOAD", "")?.trim()?.let { url ->
            if (url.isNotEmpty() && URLUtil.isValidUrl(url)) {
                presenter.loadWebPage(
                        url = url,
                        redirectUrl = arguments?.getString("SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD", null) ?: "",
                        isMicroFrontend = arguments?.getBoolean(ARGUMENT_IS_MICROFRONTEND, false) ?: false
                )
            }
        }

        // A blank or missing title leaves the toolbar title as the layout set it.
        val title = arguments?.getString("SsoWebViewFragment.ARGUMENT_TOOLBAR_TITLE").orEmpty()
        if (title.isNotBlank()) {
            setTitle(title)
        }
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun showGeckoChoicePrompt(
            session: GeckoSession,
            prompt: ChoicePrompt,
            response: GeckoResult<PromptResponse>
    ) {
        // The handler may return no dialog, and then nothing is shown.
        geckoPromptHandler.getGeckoChoicePromptDialog(
            activity = activity,
            session = session,
            title = prompt.title,
            message = prompt.message,
            type = prompt.type,
            choices = prompt.choices,
            prompt = prompt,
            response = response
        )?.show()
    }

    /**
     * If every permission is already granted, including when the array is empty, the callback is
     * granted at once. At the first missing permission the callback is stored and the whole array
     * is requested. The return then stops the loop, so only one request is launched. The result
     * callback later grants or rejects.
     */
    override fun requestAndroidPermission(session: GeckoSession, permissions: Array<String>, callback: PermissionDelegate.Callback) {
        permissions.forEach {
            if (requireContext().isPermissionGranted(it).not()) {
                permissionsCallback = callback
                permissionsActivityResultLauncher.launch(permissions)
                return
            }
        }

        callback.grant()
    }

    /**
     * MULTIPLE prompts use the multi-content launcher, and every other type uses the single one.
     * If the launcher is not registered yet, the prompt is dismissed at once.
     */
    override fun showFileChooser(session: GeckoSession, prompt: FilePrompt): GeckoResult<PromptResponse> {
        return when (prompt.type) {
            FilePrompt.Type.MULTIPLE -> if (::multipleContentResultLauncher.isInitialized) {
                openFileChooser(multipleContentResultLauncher, prompt)
            } else {
                GeckoResult.fromValue(prompt.dismiss())
            }
            else -> if (::contentResultLauncher.isInitialized) {
                openFileChooser(contentResultLauncher, prompt)
            } else {
                GeckoResult.fromValue(prompt.dismiss())
            }
        }
    }

    private fun openFileChooser(
            launcher: ActivityResultLauncher<String>,
            prompt: FilePrompt
    ): GeckoResult<PromptResponse> {
        try {
            filePromptResponse = GeckoResult()
            filePrompt = prompt
            launcher.launch("*/*")
            return filePromptResponse
                ?: GeckoResult.fromValue(prompt.dismiss())
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Unable to open file chooser")
        }

        // When no activity can handle the picker, the pending state is cleared and Gecko receives
        // an already dismissed result.
        filePrompt = null
        filePromptResponse = null
        return GeckoResult.fromValue(prompt.dismiss())
    }

    /**
     * Puts the full redirect URL, which may be null, into the result intent with RESULT_OK.
     * setResult runs before finish so that the result reaches the caller.
     */
    override fun handleRedirectUrl(url: String?) {
        with(requireActivity()) {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("SsoWebViewFragment.FULL_REDIRECT_URL", url)
                }
            )
            finish()
        }
    }

    /**
     * Attaches the session to the GeckoView in the layout, so the view binding must already exist.
     */
    override fun setGeckoSession(session: GeckoSession) {
        binding.geckoWebViewHost.setSession(session)
    }
}
