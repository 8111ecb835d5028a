/*
 * Shows a no-connection warning as a bottom sheet with a title, a message and one confirming
 * button. When the view is created, it gets its component from the host activity, injects its
 * fields, binds itself to the presenter and asks it to load texts. The presenter answers through
 * setLocalization with the strings for getLocalizationKeys. The popup then applies fonts, the
 * title color and an optional primary-colored button background, and the button dismisses the
 * sheet. The view binding exists only between onCreateView and onDestroyView.
 */
package com.brilatix.core.modules.connectivity.warning.v2.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.core.databinding.FragmentConnectivityWarningDialogV2Binding
import com.brilatix.core.modules.connectivity.warning.v2.contract.ConnectivityWarningV2PopupContract
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupComponent
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupComponentProvider
import com.brilatix.core.modules.connectivity.warning.v2.presenter.ConnectivityWarningV2PopupPresenter
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setSingleClickListener

import javax.inject.Inject

class ConnectivityWarningV2Popup : BottomSheetDialogFragment(), ConnectivityWarningV2PopupContract.View {

    companion object {

        fun newInstance(): ConnectivityWarningV2Popup {
            return ConnectivityWarningV2Popup()
        }

        /**
         * The tag under which show registers the fragment with the manager.
         */
        const val TAG = "ConnectivityWarningV2Popup"

        /**
         * These keys are sent to the presenter and also read back from the returned map, so each
         * key must match exactly in both places.
         */
        const val TRANSLATION_ERROR_TITLE_NO_CONNECTION_ERROR = "error_title_no_connection_error"
        const val TRANSLATION_ERROR_NO_CONNECTION_ERROR = "error_no_connection_error"
        const val TRANSLATION_OK = "OK"
    }

    @Inject lateinit var colorsProvider: ColorsProvider
    @Inject lateinit var fontsProvider: FontsProvider
    @Inject lateinit var presenter: ConnectivityWarningV2PopupPresenter
    @Inject lateinit var primaryColorProvider: PrimaryColorProvider
    @Inject lateinit var sharedPreferences: SharedPreferences

    /**
     * Built on first use. That requires the fragment to be attached, and it throws a cast
     * exception unless the host activity implements the component provider.
     */
    private val component: ConnectivityWarningV2PopupComponent by lazy {
        (requireActivity() as ConnectivityWarningV2PopupComponentProvider)
            .provideConnectivityWarningV2PopupComponent(this)
    }

    private var _binding: FragmentConnectivityWarningDialogV2Binding? = null
    /**
     * Reading this outside the view's lifetime throws, because null cannot be cast to the non-null
     * binding type.
     */
    val binding get() = _binding as FragmentConnectivityWarningDialogV2Binding

    fun show(fragmentManager: FragmentManager) {
        // showNow commits immediately, so the dialog is added before this returns. It throws if
        // the manager has already saved its state.
        showNow(fragmentManager, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentConnectivityWarningDialogV2Binding.inflate(inflater, container, false)

        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that no destroyed views stay referenced; binding must not be read after this
        // point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any use of the injected fields below. Until this line, presenter and the
        // providers are uninitialized, so touching them throws.
        component.inject(this)

        presenter.bindView(this)
        // Starts the text lookup. setLocalization writes into binding, which onCreateView has
        // already set at this point.
        presenter.onViewCreated()

        with(fontsProvider) {
            applyToViews(bodyFont, binding.confirmationPositiveButton)
            applyToViews(bodyRegularFont, binding.confirmationMessage)
            applyToViews(titleFont, binding.confirmationTitle)

        }

        setColorToViews(colorsProvider.defaultTextColor, binding.confirmationTitle)
        // Dismisses the sheet directly instead of going through the router.
        binding.confirmationPositiveButton.setSingleClickListener {
            dismiss()
        }

        binding.confirmationPositiveButton?.setViewClassForAccessibility(Button::class)

        // Int.MIN_VALUE means no primary color. In that case the button keeps the background from
        // its layout.
        val primaryColor = primaryColorProvider.getPrimaryColor(sharedPreferences, requireContext())

        if (primaryColor != Int.MIN_VALUE) {
            binding.confirmationPositiveButton.background =
                requireContext().getRippleDrawable(primaryColor)
        }
    }

    /**
     * This popup shows no loading state, so both loading hooks are empty.
     */
    override fun showLoading() {
        //do nothing
    }

    override fun hideLoading() {
        //do nothing
    }

    /**
     * A key missing from the map gives null, and setting a null text leaves that view empty.
     */
    override fun setLocalization(texts: Map<String, String>) {
        with(binding) {
            confirmationTitle.text = texts[TRANSLATION_ERROR_TITLE_NO_CONNECTION_ERROR]

            confirmationMessage.text = texts[TRANSLATION_ERROR_NO_CONNECTION_ERROR]
            confirmationPositiveButton.text = texts[TRANSLATION_OK]
        }
    }

    /**
     * The order of the keys is irrelevant, since setLocalization looks each value up by key.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(TRANSLATION_OK,
                      TRANSLATION_ERROR_NO_CONNECTION_ERROR,
                      TRANSLATION_ERROR_TITLE_NO_CONNECTION_ERROR
        )
    }
}
