/*
 * Bottom-sheet dialog that shows a confirmation prompt built from fragment arguments. newInstance
 * packs the title, message, button labels, button colour and icon into a Bundle. onViewCreated
 * then injects dependencies through the Dagger component, binds the presenter, styles the views
 * and copies those arguments into them. Button taps go to a listener set through
 * setConfirmationListener. That listener is held only in a field and is not part of the arguments.
 */
package com.brilatix.modules.confirmationbottomsheet.v2.view

import com.brilatix.app.HqoApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.BottomSheetConfirmationV2Binding
import com.brilatix.modules.confirmationbottomsheet.v2.contract.ConfirmationBottomSheetV2Contract
import com.brilatix.modules.confirmationbottomsheet.v2.di.ConfirmationBottomSheetV2Component
import com.brilatix.modules.confirmationbottomsheet.v2.di.DaggerConfirmationBottomSheetV2Component
import com.brilatix.modules.confirmationbottomsheet.v2.presenter.ConfirmationBottomSheetV2Presenter
import javax.inject.Inject

class ConfirmationBottomSheetV2 : BottomSheetDialogFragment(), ConfirmationBottomSheetV2Contract.View {

    /**
     * Non-null only between onCreateView and onDestroyView, where it is cleared so the fragment
     * keeps no reference to destroyed views.
     */
    private var _binding: BottomSheetConfirmationV2Binding? = null

    @Inject
    lateinit var presenter: ConfirmationBottomSheetV2Presenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var colorsProvider: ColorsProvider

    private var bottomSheetListener: ConfirmationBottomSheetV2Listener? = null

    /**
     * Built on first access, which needs an attached activity whose application is an
     * HqoApplication; otherwise requireActivity or the cast throws.
     */
    private val component: ConfirmationBottomSheetV2Component by lazy {
        DaggerConfirmationBottomSheetV2Component.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    /**
     * An empty list still reaches the provider through the presenter, but setLocalization ignores
     * the result; every visible text comes from the arguments.
     */
    override fun getLocalizationKeys(): List<String> =
        emptyList()

    override fun showLoading() {
        // no-op
    }

    override fun hideLoading() {
        // no-op
    }

    override fun setLocalization(texts: Map<String, String>) {
        // no-op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        _binding = BottomSheetConfirmationV2Binding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before the presenter or either provider is used below, so it runs
        // before bindView.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()

        fontsProvider.bodyFont.applyToViews(binding.confirmationNegativeButton, binding.confirmationPositiveButton)
        fontsProvider.bodyRegularFont.applyToViews(binding.confirmationMessage)
        fontsProvider.titleFont.applyToViews(binding.confirmationTitle)

        colorsProvider.getDefaultTextColor().setColorToViews(binding.confirmationTitle)
        // The listener is read at tap time, so it may be set after the sheet is shown; while it is
        // null, taps do nothing.
        binding.confirmationPositiveButton.setSingleClickListener { bottomSheetListener?.onConfirm() }
        binding.confirmationNegativeButton.setSingleClickListener { bottomSheetListener?.onCancel() }
        binding.confirmationPositiveButton.setViewClassForAccessibility(Button::class)
        binding.confirmationNegativeButton.setViewClassForAccessibility(Button::class)

        // The "" default covers a missing key, and the elvis operator covers arguments being null.
        binding.confirmationTitle.text = arguments?.getString(TITLE_ARG, "") ?: ""
        binding.confirmationMessage.text = arguments?.getString(MESSAGE_ARG, "") ?: ""
        binding.confirmationPositiveButton.text = arguments?.getString(POSITIVE_BUTTON_ARG, "") ?: ""

        // A missing, empty or blank label, such as " ", hides the cancel button; any other text is
        // shown on it.
        val negativeText = arguments?.getString(NEGATIVE_BUTTON_ARG, "")
        if (negativeText.isNullOrBlank()) {
            binding.confirmationNegativeButton.setVisible(false)
        } else {
            binding.confirmationNegativeButton.text = arguments?.getString(NEGATIVE_BUTTON_ARG, "") ?: ""
            binding.confirmationNegativeButton.setVisible(true)
        }

        // getInt returns 0 for a missing key, so 0 keeps the icon from the layout; the safe call
        // only guards null arguments.
        val imageResId = arguments?.getInt(ICON_RES_ID_ARG)
        imageResId?.let {
            if (it != 0) binding.confirmationIcon.setImageResource(it)
        }

        // The same 0 sentinel applies here: 0 keeps the layout's button background, and any other
        // value goes to getRippleDrawable.
        val buttonColor = arguments?.getInt(POSITIVE_BUTTON_COLOR_ARG)
        buttonColor?.let {
            if (it != 0) binding.confirmationPositiveButton.background =
                requireContext().getRippleDrawable(it)
        }
    }

    /**
     * Passing null detaches the listener, so later taps do nothing.
     */
    fun setConfirmationListener(listener: ConfirmationBottomSheetV2Listener?) {
        bottomSheetListener = listener
    }

    interface ConfirmationBottomSheetV2Listener {
        fun onConfirm()

        fun onCancel()
    }

    companion object {
        private const val TITLE_ARG = "confirmation_title"
        private const val MESSAGE_ARG = "confirmation_message"
        private const val POSITIVE_BUTTON_ARG = "confirmation_positive_button"
        private const val NEGATIVE_BUTTON_ARG = "confirmation_negative_button"
        private const val POSITIVE_BUTTON_COLOR_ARG = "confirmation_positive_button_color"
        private const val ICON_RES_ID_ARG = "confirmation_icon_res_id"

        const val TAG = "ConfirmationBottomSheetV2"
        /**
         * All six values go into the arguments Bundle, so they are restored when the system
         * recreates the fragment. Pass a blank negativeText to hide that button, and 0 for the
         * colour or icon to keep the layout defaults.
         */
        fun newInstance(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            positiveButtonColor: Int,
            iconResId: Int
        ): ConfirmationBottomSheetV2 {
            return ConfirmationBottomSheetV2().apply {
                arguments = bundleOf(
                    TITLE_ARG to title,
                    MESSAGE_ARG to message,
                    POSITIVE_BUTTON_ARG to positiveText,
                    NEGATIVE_BUTTON_ARG to negativeText,
                    POSITIVE_BUTTON_COLOR_ARG to positiveButtonColor,
                    ICON_RES_ID_ARG to iconResId
                )
            }
        }
    }
}
