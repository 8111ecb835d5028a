/*
 * Shows a dialog with a close control and a proceed control. newInstance stores an optional button
 * color in the fragment arguments, and onViewCreated reads it back to style the proceed button.
 * Tapping proceed dismisses the dialog and then runs proceedCallback, which the caller assigns
 * after creating the dialog.
 */
package com.brilatix.modules.email.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.brilatix.R
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.databinding.FragmentGuestProcessDialogBinding

@StabilityInferred(parameters = 0)
class GuestProcessDialog : DialogFragment() {

    private var _binding: FragmentGuestProcessDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!

    /**
     * Kept only as a field, not in the arguments, so after the fragment is recreated it is null
     * and proceed only dismisses.
     */
    var proceedCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGuestProcessDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close?.setOnClickListener { dismiss() }

        binding.proceed?.apply {
            // Int.MIN_VALUE means no primary color was passed in
            if ((arguments?.getInt(COLOR_KEY, Int.MIN_VALUE) ?: Int.MIN_VALUE) != Int.MIN_VALUE) {
                // A caller that passes Int.MIN_VALUE itself as the color gets the layout's default
                // background, since that value doubles as the sentinel.
                background = requireContext().getRippleDrawable(
                    arguments?.getInt(COLOR_KEY, Int.MIN_VALUE)
                        ?: Int.MIN_VALUE
                )
            }

            setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback may open other
                // UI without this dialog still showing.
                dismiss()
                proceedCallback?.invoke()
            }
        }
    }

    companion object {
        fun newInstance(primaryColor: Int) = GuestProcessDialog().apply {
            arguments = bundleOf(COLOR_KEY to primaryColor)
        }

        private const val COLOR_KEY = "primaryColor"
    }
}
