/*
 * Shows a bottom sheet with a message and two buttons, and reports the user's choice to an
 * optional listener before it closes. The three texts travel in the fragment arguments set by
 * newInstance and are read back when the view is created. Dependencies are injected in
 * onViewCreated, so the presenter and providers must not be used before then. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package com.brilatix.modules.confirmationbottomsheet.v1.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.confirmationbottomsheet.v1.di.DaggerConfirmationBottomSheetV1Component
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.databinding.BottomSheetConfirmationV1Binding
import com.brilatix.modules.confirmationbottomsheet.v1.contract.ConfirmationBottomSheetV1Contract
import com.brilatix.modules.confirmationbottomsheet.v1.di.ConfirmationBottomSheetV1Component
import com.brilatix.modules.confirmationbottomsheet.v1.presenter.ConfirmationBottomSheetV1Presenter
import javax.inject.Inject

class ConfirmationBottomSheetV1 :
    BottomSheetDialogFragment(),
    ConfirmationBottomSheetV1Contract.View {

    @Inject lateinit var presenter: ConfirmationBottomSheetV1Presenter
    @Inject lateinit var fontsProvider: FontsProvider
    @Inject lateinit var colorsProvider: ColorsProvider

    private var _binding: BottomSheetConfirmationV1Binding? = null
    /**
     * Reading this throws while _binding is null, that is before onCreateView or after
     * onDestroyView.
     */
    private val binding: BottomSheetConfirmationV1Binding
        get() = _binding as BottomSheetConfirmationV1Binding

    /**
     * Built once per fragment instance on first use. It needs the fragment attached to an activity
     * whose application is HqoApplication, or the call fails.
     */
    private val component: ConfirmationBottomSheetV1Component by lazy {
        DaggerConfirmationBottomSheetV1Component.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    private var bottomSheetListener: ConfirmationBottomSheetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetConfirmationV1Binding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before bindView and the provider calls below, because they read the
        // injected fields.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()

        fontsProvider.bodyFont.applyToViews(binding.confirmationNegativeButton, binding.confirmationPositiveButton)
        colorsProvider.getDefaultTextColor().setColorToViews(binding.confirmationMessage)

        // The listener is notified first and then the sheet closes. With no listener set, the
        // button only dismisses.
        binding.confirmationNegativeButton.setSingleClickListener {
            bottomSheetListener?.onCancel()
            dismiss()
        }
        binding.confirmationPositiveButton.setSingleClickListener {
            bottomSheetListener?.onConfirm()
            dismiss()
        }

        // getString falls back to an empty string for a missing key, and the elvis covers absent
        // arguments. For example, newInstance("Delete?", "Yes", "No") gives the message Delete?
        // and the buttons Yes and No.
        binding.confirmationMessage?.text = arguments?.getString(CONFIRMATION_MESSAGE, "") ?: ""
        binding.confirmationPositiveButton?.text = arguments?.getString(CONFIRMATION_POSITIVE_BUTTON, "") ?: ""
        binding.confirmationNegativeButton?.text = arguments?.getString(CONFIRMATION_NEGATIVE_BUTTON, "") ?: ""

        binding.confirmationPositiveButton?.setViewClassForAccessibility(Button::class)
        binding.confirmationNegativeButton?.setViewClassForAccessibility(Button::class)
    }

    /**
     * The listener is kept only in this field, not in the arguments, so a fragment recreated by
     * the system has no listener until this is called again.
     */
    fun setConfirmationListener(listener: ConfirmationBottomSheetListener?) {
        bottomSheetListener = listener
    }

    /**
     * Returns no keys. The presenter still passes this empty list to the provider, and
     * setLocalization below ignores what comes back.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf()

    override fun setLocalization(texts: Map<String, String>) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    interface ConfirmationBottomSheetListener {
        fun onCancel()
        fun onConfirm()
    }

    companion object {
        private const val CONFIRMATION_MESSAGE = "confirmation_message"
        private const val CONFIRMATION_POSITIVE_BUTTON = "confirmation_positive_button"
        private const val CONFIRMATION_NEGATIVE_BUTTON = "confirmation_negative_button"

        const val TAG = "ConfirmationBottomSheet"

        /**
         * Packs the three texts into the arguments under the private keys that onViewCreated reads
         * back.
         */
        fun newInstance(
            message: String,
            positiveText: String,
            negativeText: String
        ): ConfirmationBottomSheetV1 {
            val confirmationBottomSheet = ConfirmationBottomSheetV1()

            val bundle = bundleOf(
                CONFIRMATION_MESSAGE to message,
                CONFIRMATION_POSITIVE_BUTTON to positiveText,
                CONFIRMATION_NEGATIVE_BUTTON to negativeText
            )
            confirmationBottomSheet.arguments = bundle
            return confirmationBottomSheet
        }
    }
}
