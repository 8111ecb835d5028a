/*
 * Shows the outcome of a password update as a dialog whose title, message, button label, success
 * image and button color all come from the arguments bundle that newInstance builds. The view
 * comes from a binding that exists only between onCreateView and onDestroyView. onViewCreated
 * injects the fonts provider from a lazily built component, then fills and styles the views. The
 * button runs buttonCallback, which callers assign after creation and which is never written to
 * the arguments.
 */
package com.brilatix.modules.updatepassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.brilatix.R
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentUpdatePasswordDialogBinding
import com.brilatix.modules.updatepassword.di.UpdatePasswordResultFragmentDialogComponent
import javax.inject.Inject
import com.brilatix.modules.updatepassword.di.DaggerUpdatePasswordResultFragmentDialogComponent
import com.brilatix.app.HqoApplication

internal class UpdatePasswordResultDialogFragment : DialogFragment() {

    @Inject
    lateinit var fontsProvider: FontsProvider

    /**
     * Built on first use, which requires an attached activity whose application is an
     * HqoApplication; otherwise the cast throws.
     */
    private val component: UpdatePasswordResultFragmentDialogComponent by lazy { DaggerUpdatePasswordResultFragmentDialogComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    /**
     * Lives only in memory, so a recreated fragment has no callback until one is assigned again;
     * while it is null, clicks do nothing.
     */
    var buttonCallback: (() -> (Unit))? = null

    private var _binding: FragmentUpdatePasswordDialogBinding? = null
    /**
     * Throws a cast exception if read outside the view lifecycle, because _binding is null there.
     */
    val binding: FragmentUpdatePasswordDialogBinding
        get() = _binding as FragmentUpdatePasswordDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdatePasswordDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the fontsProvider block below reads the injected field.
        component.inject(this)
        with(binding) {
            updatePasswordDialogContainer.applyDefaultOutlineProvider(
                CustomViewOutlineProvider.RoundedArea.DEFAULT,
                resources.getDimensionPixelSize(R.dimen.default_card_corners_radius)
            )
            // When the arguments or the key are missing, this defaults to true, so the image is
            // hidden only when isSuccess was passed as false.
            updatePasswordDialogImage.setVisible(arguments?.getBoolean(IS_SUCCESS_KEY, true) ?: true)
            updatePasswordDialogTitle.text = arguments?.getString(DIALOG_TITLE_KEY, "") ?: ""
            updatePasswordDialogMessage.text = arguments?.getString(DIALOG_MESSAGE_KEY, "") ?: ""
            updatePasswordDialogButton.text = arguments?.getString(DIALOG_BUTTON_KEY, "") ?: ""
            updatePasswordDialogButton.setOnClickListener {
                buttonCallback?.invoke()
            }

            // Int.MIN_VALUE means no color, so the layout's own background stays. A caller that
            // passes Int.MIN_VALUE as the color gets the same result.
            arguments?.getInt(PRIMARY_COLOR, Int.MIN_VALUE)?.let { primaryColor ->
                if (primaryColor != Int.MIN_VALUE) {
                    updatePasswordDialogButton.background =
                        requireContext().getRippleDrawable(primaryColor)
                }
            }

            with(fontsProvider) {
                bodyBoldFont.applyToViews(updatePasswordDialogButton)
                titleFont.applyToViews(updatePasswordDialogTitle)
                bodyRegularFont.applyToViews(updatePasswordDialogMessage)
            }

        }
    }

    companion object {
        private const val DIALOG_TITLE_KEY = "dialogTitle"
        private const val DIALOG_MESSAGE_KEY = "dialogMessage"
        private const val DIALOG_BUTTON_KEY = "dialogButton"
        private const val IS_SUCCESS_KEY = "isSuccess"
        private const val PRIMARY_COLOR = "primaryColor"

        fun newInstance(
            dialogTitle: String?,
            dialogMessage: String?,
            dialogButton: String?,
            @ColorInt primaryColor: Int,
            isSuccess: Boolean
        ) =
            UpdatePasswordResultDialogFragment().apply {
                // Null title, message or button strings end up as empty text in onViewCreated.
                arguments = bundleOf(
                    DIALOG_TITLE_KEY to dialogTitle,
                    DIALOG_MESSAGE_KEY to dialogMessage,
                    DIALOG_BUTTON_KEY to dialogButton,
                    IS_SUCCESS_KEY to isSuccess,
                    PRIMARY_COLOR to primaryColor
                )
            }
    }
}
