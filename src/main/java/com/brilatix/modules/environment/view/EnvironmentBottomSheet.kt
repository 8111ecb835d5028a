/*
 * A full-height bottom sheet dialog where the user types an environment ID to switch to, or taps a
 * reset link, with every decision left to a presenter. In onViewCreated, dependencies are injected
 * through a lazily built component, the view is bound to the presenter, and the Done key, the
 * confirmation button and the reset link are wired to presenter calls. The presenter then calls
 * back into the contract methods here to fill localized texts, lock the sheet while loading, show
 * or clear errors, or close it. Views are reachable only between onCreateView and onDestroyView,
 * and the received texts are kept for later error messages.
 */
package com.brilatix.modules.environment.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.R
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.BottomSheetEnvironmentSelectionBinding
import com.brilatix.modules.confirmationbottomsheet.v2.view.ConfirmationBottomSheetV2
import com.brilatix.modules.environment.contract.EnvironmentBottomSheetContract
import com.brilatix.modules.environment.di.EnvironmentBottomSheetComponent
import com.brilatix.modules.environment.presenter.EnvironmentBottomSheetPresenter
import javax.inject.Inject
import com.brilatix.modules.environment.di.DaggerEnvironmentBottomSheetComponent
import com.brilatix.app.HqoApplication

@StabilityInferred(parameters = 0)
class EnvironmentBottomSheet : BottomSheetDialogFragment(), EnvironmentBottomSheetContract.View {
    /**
     * Built on first access, which is the inject call in onViewCreated. The fragment must be
     * attached by then, and the cast throws if the application is not an HqoApplication.
     */
    private val component: EnvironmentBottomSheetComponent by lazy { DaggerEnvironmentBottomSheetComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    private var _binding: BottomSheetEnvironmentSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so presenter callbacks must
     * arrive while the view exists.
     */
    val binding: BottomSheetEnvironmentSelectionBinding get() = _binding!!

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var primaryColorProvider: PrimaryColorProvider

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var presenter: EnvironmentBottomSheetPresenter


    /**
     * Stays null until setLocalization runs, and the error methods fall back when it is null.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Every key that setLocalization, showNotFountError and showGeneralError read from the texts
     * map appears in this list.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "environment_selector_switch_environment",
            "environment_selector_switch_by_entering_environment_id",
            "environment_selector_reset_environment",
            "environment_selector_environment_id",
            "environment_selector_enter_valid_id",
            "environment_selector_enter_environment_id",
            "environment_selector_error_something_went_wrong",
            "environment_selector_error_try_again",
            "environment_selector_error_contact_support",
            "environment_selector_error_back_to_selection",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetEnvironmentSelectionBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Full screen without any state
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height =
            -1

        // Expanded, draggable and cancellable
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With the sheet height set to -1 (MATCH_PARENT) above, the sheet opens fully
            // expanded. Because skipCollapsed is set, dragging it down hides it instead of leaving
            // it collapsed. showLoading and hideLoading later toggle the last three flags.
            isFitToContents = true
            skipCollapsed = true
            isDraggable = true
            isHideable = true
            isCancelable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // The order matters: the injected fields must be set before they are used, and the view
        // must be bound before onViewCreated lets the presenter call back into it.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()

        // The keyboard Done action and the confirmation button both send the field's current text
        // through the same presenter call.
        binding.environmentIdInputField.onSubmit(EditorInfo.IME_ACTION_DONE) {
            presenter.handleSwitchEnvironmentClick(binding.environmentIdInputField.text.toString())
        }

        // The drag indicator is rounded, using a dimension resource as its corner radius.
        binding.environmentBottomSheetStateIndicator.applyDefaultOutlineProvider(
            roundArea = CustomViewOutlineProvider.RoundedArea.DEFAULT,
            radius = resources.getDimensionPixelSize(R.dimen.environment_selector_resize_indicator_height)
        )

        binding.environmentCloseButton.setOnClickListener {
            closeBottomSheet()
        }

        // The ripple takes the primary color read through sharedPreferences, and showGeneralError
        // uses the same color for its button.
        binding.environmentConfirmationButton.background = requireContext().getRippleDrawable(
            primaryColorProvider.getPrimaryColor(sharedPreferences, requireContext())
        )

        binding.environmentConfirmationButton.setOnClickListener {
            presenter.handleSwitchEnvironmentClick(binding.environmentIdInputField.text.toString())
        }

        binding.environmentResetLink.setOnClickListener {
            presenter.handleResetToProdClick()
        }

        applyToViews(
            fontsProvider.titleFont,
            binding.environmentTitle,
            binding.environmentBody,
            binding.environmentResetLink
        )

        applyToViews(
            fontsProvider.bodyRegularFont,
            binding.environmentIdHeader,
            binding.environmentIdInputField
        )

        applyToViews(
            fontsProvider.bodyFont,
            binding.environmentConfirmationButton
        )

        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.environmentTitle

        )
    }

    /**
     * A key missing from the map sets that view's text to null, leaving it blank. The title and
     * the button share one key.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.environmentTitle.text = texts["environment_selector_switch_environment"]
        binding.environmentBody.text = texts["environment_selector_switch_by_entering_environment_id"]
        binding.environmentResetLink.text = texts["environment_selector_reset_environment"]
        binding.environmentIdInputField.hint = texts["environment_selector_enter_environment_id"]
        binding.environmentIdHeader.text = texts["environment_selector_environment_id"]
        binding.environmentConfirmationButton.text = texts["environment_selector_switch_environment"]
    }


    /**
     * Dragging, hiding and back-press cancelling are turned off so the sheet cannot be dismissed
     * mid-request. hideLoading restores the values set in onViewCreated.
     */
    override fun showLoading() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isDraggable = false
            isHideable = false
            isCancelable = false
        }
        binding.fullScreenProgress.changeProgressVisibility(true)
    }

    override fun hideLoading() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isDraggable = true
            isHideable = true
            isCancelable = true
        }
        binding.fullScreenProgress.changeProgressVisibility(false)
    }

    /**
     * The string resource is used both when no texts have arrived and when the map lacks this key.
     */
    override fun showNotFountError() {
        binding.environmentIdInputLayout.error = localizedStrings?.get("environment_selector_enter_valid_id")
            ?: getString(R.string.environment_selector_enter_valid_id)
    }

    override fun hideNotFoundError() {
        binding.environmentIdInputLayout.error = null
    }

    override fun showGeneralError() {
        // Without texts, the title and button are empty. The message becomes a single space,
        // because the two parts are joined with a space even when both are empty.
        val title = localizedStrings?.getOrDefault("environment_selector_error_something_went_wrong", "") ?: ""
        val infoMessage = "${localizedStrings?.get("environment_selector_error_try_again") ?: ""} " +
            "${localizedStrings?.get("environment_selector_error_contact_support") ?: ""}"

        val button = localizedStrings?.getOrDefault("environment_selector_error_back_to_selection", "") ?: ""

        val generalErrorBottomSheet = ConfirmationBottomSheetV2.newInstance(
            title = title,
            message = infoMessage,
            positiveText = button,
            negativeText = "",
            positiveButtonColor = primaryColorProvider.getPrimaryColor(sharedPreferences, requireContext()),
            iconResId = R.drawable.ic_environment_general_error,
        )
        // Confirming dismisses the error sheet at once. Cancel does nothing, and with an empty
        // negativeText the sheet shows only the positive action.
        generalErrorBottomSheet.setConfirmationListener(object :
            ConfirmationBottomSheetV2.ConfirmationBottomSheetV2Listener {
            override fun onConfirm() {
                generalErrorBottomSheet.dismissNow()
            }

            override fun onCancel() {
            }
        })

        // Using childFragmentManager ties the error sheet to this fragment's lifecycle rather than
        // the activity's.
        generalErrorBottomSheet.show(
            childFragmentManager,
            "ConfirmationBottomSheetV2"
        )
    }

    override fun closeBottomSheet() {
        // Unlike dismiss, dismissNow runs the fragment transaction immediately.
        dismissNow()
    }

    companion object {
        const val TAG = "EnvironmentBottomSheet"

        /**
         * Takes no arguments, since all state comes from injection and the presenter.
         */
        fun newInstance(): EnvironmentBottomSheet {
            return EnvironmentBottomSheet()
        }
    }
}
