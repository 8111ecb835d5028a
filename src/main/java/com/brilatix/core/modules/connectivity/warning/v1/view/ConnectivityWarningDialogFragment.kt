/*
 * Shows a warning that there is no connection, with a title, a message and an OK button. When its
 * view is created, the fragment builds its subcomponent through the application, injects itself,
 * binds to the presenter and asks for localized texts, which return through setLocalization; it
 * then styles the card, the button colour and the fonts. An OK click goes to the presenter, whose
 * router dismisses the dialog. The presenter is unbound when the view is destroyed, and the view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.brilatix.core.modules.connectivity.warning.v1.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brilatix.core.R
import com.brilatix.core.databinding.FragmentConnectivityWarningDialogBinding
import com.brilatix.core.modules.connectivity.warning.v1.contract.ConnectivityWarningDialogContract
import com.brilatix.core.modules.connectivity.warning.v1.di.ConnectivityWarningDialogComponentProvider
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import javax.inject.Inject

class ConnectivityWarningDialogFragment : DialogFragment(), ConnectivityWarningDialogContract.View {

    @Inject
    lateinit var presenter: ConnectivityWarningDialogContract.Presenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var colorProvider: PrimaryColorProvider

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var _binding: FragmentConnectivityWarningDialogBinding? = null

    /**
     * Throws when read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding as FragmentConnectivityWarningDialogBinding

    /**
     * Built on first use, once per fragment instance; if the application does not implement
     * ConnectivityWarningDialogComponentProvider the cast throws ClassCastException.
     */
    private val component by lazy {
        (requireContext().applicationContext as ConnectivityWarningDialogComponentProvider)
            .provideConnectivityWarningComponent(this)
    }

    /**
     * The presenter requests exactly these keys when the view is created, and setLocalization
     * reads the same three, so both lists must change together.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "notifications_page_pop_up_header_warning",
            "error_warning_no_connection",
            "OK"
        )
    }

    override fun hideLoading() {}

    override fun showLoading() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL and the theme supplies the dialog's look; it is
        // set here so it applies before the dialog is built.
        setStyle(0, R.style.ConnectivityWarningDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentConnectivityWarningDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is unbound again at fragment teardown, so it keeps no view reference once
        // the fragment is gone.
        presenter.unbindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Texts arriving after this have no view to fill; onViewCreated binds the presenter again.
        presenter.unbindView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first: the presenter, fonts, colour provider and preferences are
        // lateinit and unset until here.
        component.inject(this)
        // Binding must precede presenter.onViewCreated, which asks the bound view for its keys;
        // with no view bound it loads nothing.
        presenter.bindView(this)
        presenter.onViewCreated()
        binding.updatePasswordDialogContainer.applyDefaultOutlineProvider(
            CustomViewOutlineProvider.RoundedArea.DEFAULT,
            resources.getDimensionPixelSize(R.dimen.image_corners_radius)
        )
        binding.connectivityWarningDialogButton.setOnClickListener { presenter.handleOkButtonClick() }
        // A result of Int.MIN_VALUE keeps the button's layout background; any other colour
        // replaces it with a ripple drawable in that colour.
        colorProvider.getPrimaryColor(sharedPreferences, requireContext())
            .takeIf { it != Int.MIN_VALUE }
            ?.let { primaryColor ->
                binding.connectivityWarningDialogButton.background =
                    requireContext().getRippleDrawable(primaryColor)
            }
        fontsProvider.bodyBoldFont.applyToViews(binding.connectivityWarningDialogButton)
        fontsProvider.titleFont.applyToViews(binding.connectivityWarningDialogTitle)
        fontsProvider.bodyRegularFont.applyToViews(binding.connectivityWarningDialogMessage)
    }

    /**
     * A key missing from texts yields null, which clears that view's text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        with(binding) {
            connectivityWarningDialogTitle.text = texts["notifications_page_pop_up_header_warning"]
            connectivityWarningDialogMessage.text = texts["error_warning_no_connection"]
            connectivityWarningDialogButton.text = texts["OK"]
        }
    }

    /**
     * showNow commits the transaction immediately instead of scheduling it, tagged with the
     * class's simple name.
     */
    fun show(fragmentManager: androidx.fragment.app.FragmentManager) =
        showNow(fragmentManager, ConnectivityWarningDialogFragment::class.java.simpleName)

    companion object {

        fun newInstance(): ConnectivityWarningDialogFragment {
            return ConnectivityWarningDialogFragment()
        }
    }
}
