/*
 * Shows a frameless no-connection dialog whose texts come from the presenter and whose button
 * label depends on a DialogType stored in its arguments. The companion's show creates the
 * fragment, attaches the dismiss and retry callbacks, and shows it under a fixed tag that
 * findInFragmentManager uses for lookup. On view creation the fragment injects itself, binds to
 * the presenter and asks it for localization. A retry click goes to the presenter, which shows the
 * progress view and then calls back into repeatButtonCallback. The presenter is unbound and the
 * binding cleared when the view goes away.
 */
package com.brilatix.core.modules.connectivity.noconnection.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brilatix.core.R
import com.brilatix.core.databinding.FragmentNoConnectionDialogBinding
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.connectivity.noconnection.contract.NoConnectionDialogContract
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponentProvider
import com.brilatix.core.modules.connectivity.noconnection.presenter.NoConnectionDialogPresenter
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setVisible
import java.util.Locale
import javax.inject.Inject

class NoConnectionDialogFragment :
    DialogFragment(),
    NoConnectionDialogContract.View {

    companion object {
        const val TAG = "NoConnectionDialogFragment"

        private const val KEY_DIALOG_TYPE_ARG = "NoConnectionDialogType"

        fun show(
            type: DialogType,
            fragmentManager: FragmentManager,
            onDismissListener: DialogInterface.OnDismissListener?,
            repeatCallback: () -> Unit
        ) {
            // The callbacks live only in fields, not in the arguments bundle, so they exist only
            // on this instance.
            newInstance(type).apply {
                this.onDismissDialogCallback = onDismissListener
                this.repeatButtonCallback = repeatCallback
                show(fragmentManager, TAG)
            }
        }

        fun findInFragmentManager(fragmentManager: FragmentManager): NoConnectionDialogFragment? =
            fragmentManager.findFragmentByTag(TAG) as? NoConnectionDialogFragment

        fun newInstance(type: DialogType): NoConnectionDialogFragment =
            NoConnectionDialogFragment().apply {
                // The enum is stored as a Serializable; setLocalization reads it back and falls
                // back to NO_CONNECTION_RETRY when it is absent.
                arguments = bundleOf(KEY_DIALOG_TYPE_ARG to type)
            }
    }

    private var _binding: FragmentNoConnectionDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the cast of null
     * throws.
     */
    val binding: FragmentNoConnectionDialogBinding get() = _binding as FragmentNoConnectionDialogBinding

    @Inject
    lateinit var presenter: NoConnectionDialogPresenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var customizationsProvider: DefaultModuleCustomizationsProvider

    /**
     * Lazy so that requireActivity is called only after attachment; the hosting activity must
     * implement NoConnectionDialogComponentProvider.
     */
    private val component: NoConnectionDialogComponent by lazy {
        (requireActivity() as NoConnectionDialogComponentProvider)
            .provideNoConnectionDialogComponent(this)
    }

    private var localizedStrings: Map<String, String>? = null

    var repeatButtonCallback: (() -> Unit)? = null
    var onDismissDialogCallback: DialogInterface.OnDismissListener? = null

    enum class DialogType {
        NO_CONNECTION_RETRY,
        NO_CONNECTION_GO_BACK,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the default dialog frame, so the given theme and the layout's own
        // look apply.
        setStyle(STYLE_NO_FRAME, R.style.DefaultAnnouncementDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNoConnectionDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before bindView, since presenter is a lateinit that only inject
        // sets.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()

        // The optional logo appears only when the module name, uppercased with the ROOT locale,
        // equals CFCONCIERGE, so any letter case matches.
        binding.dialogOptionalLogo.setVisible(
            customizationsProvider.moduleName.uppercase(Locale.ROOT) == "CFCONCIERGE"
        )
        applyToViews(
            fontsProvider.bodyFont, binding.dialogTitle, binding.dialogBody, binding.dialogRetryButton
        )
        binding.dialogRetryButton.setOnClickListener { presenter.handleRetryButtonClick() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unbindView only clears a reference, so calling it again after onDestroyView has no
        // further effect.
        presenter.unbindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Texts arriving after this have no view to fill; onViewCreated binds the presenter again.
        presenter.unbindView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The external listener runs before the base class's dismissal handling.
        onDismissDialogCallback?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "constants_Uh_Oh",
            "error_warning_no_connection",
            "Retry",
            "MissingCredentials_BackButton_BackToHome"
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        binding.dialogTitle?.text = texts["constants_Uh_Oh"]
        binding.dialogBody?.text = texts["error_warning_no_connection"]
        // Example: a fragment made with NO_CONNECTION_GO_BACK labels the button with the
        // back-to-home text, while missing arguments give the Retry label.
        when (arguments?.getSerializableExtra(
            DialogType::class.java,
            KEY_DIALOG_TYPE_ARG
        ) ?: DialogType.NO_CONNECTION_RETRY) {
            DialogType.NO_CONNECTION_RETRY -> {
                binding.dialogRetryButton?.text = texts["Retry"]
            }
            DialogType.NO_CONNECTION_GO_BACK -> {
                binding.dialogRetryButton?.text = texts["MissingCredentials_BackButton_BackToHome"]
            }
        }
    }

    override fun handleRetryButtonClick() {
        // Null when the fragment was made with newInstance alone, in which case a click only shows
        // the progress view.
        repeatButtonCallback?.invoke()
    }

    override fun showLoading() {
        binding.dialogFullScreenProgress.setVisible(true)
    }

    override fun hideLoading() {
        binding.dialogFullScreenProgress.setVisible(false)
    }

}
