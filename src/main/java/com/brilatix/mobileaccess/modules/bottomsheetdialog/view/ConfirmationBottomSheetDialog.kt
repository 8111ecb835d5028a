/*
 * Shows a bottom-sheet confirmation dialog with a title, a description, a confirm button and a
 * cancel action. On attach, it requires a parent fragment that implements
 * DialogBottomSheetListener. Once its view exists, it builds its Dagger component from the
 * application, injects the font and color providers, and styles the views. Text is set only
 * through setLocalization, using the keys listed by getLocalizationKeys. showLoading and
 * hideLoading swap the content for a progress layout. The binding exists only between onCreateView
 * and onDestroyView, so any member that reads binding outside that window throws.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.view

import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponentProvider
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.databinding.BottomSheetDialogBinding
import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent
import javax.inject.Inject

class ConfirmationBottomSheetDialog : BottomSheetDialogFragment(),
    DialogBottomSheetContract.View {

        /**
         * onAttach throws unless the parent fragment implements this interface.
         */
        interface DialogBottomSheetListener {
            fun onDismiss()
        }
        companion object {
            private const val PRIMARY_COLOR_KEY = "primary_color"
            const val TAG = "ConfirmationBottomSheetDialog"

            /**
             * The color goes in the arguments bundle rather than a constructor parameter, so the
             * framework can restore it when it recreates the fragment.
             */
            fun newInstance(primaryColor: Int) = ConfirmationBottomSheetDialog().apply {
            arguments = bundleOf(PRIMARY_COLOR_KEY to primaryColor)
        }
    }

    /**
     * Lazy, so it is built on first use in onViewCreated, when the activity is attached. Throws if
     * the application isn't a DialogBottomSheetComponentProvider.
     */
    private val component: DialogBottomSheetComponent by lazy {
        (requireActivity().applicationContext as DialogBottomSheetComponentProvider)
            .provideDialogBottomSheetComponent(this)
    }

    /**
     * Set by component.inject in onViewCreated; reading either provider before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var colorsProvider: ColorsProvider
    @Inject
    lateinit var fontsProvider: FontsProvider

    private var dialogBottomSheetListener: DialogBottomSheetListener? = null

    private var _binding: BottomSheetDialogBinding? = null
    private var localizedStrings: Map<String, String>? = null
    /**
     * Casts the nullable backing field, so reading binding before onCreateView or after
     * onDestroyView throws instead of returning null.
     */
    val binding: BottomSheetDialogBinding get() = _binding as BottomSheetDialogBinding

    /**
     * These keys must match the keys read in setLocalization; a key missing from the returned map
     * leaves its text null.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "close",
            "dialog_title",
            "dialog_description"
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // parentFragment is null when the dialog is shown from an activity's fragment manager, so
        // that case also throws.
        if (parentFragment is DialogBottomSheetListener) {
            dialogBottomSheetListener = parentFragment as DialogBottomSheetListener
        } else {
            throw RuntimeException("$parentFragment must implement DialogBottomSheetListener")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = BottomSheetDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the providers below are read.
        component.inject(this)
        // Clears the window background so only the layout's own background shows around the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        fontsProvider.headerFont.applyToViews(
            binding.dialogTitle
        )

        fontsProvider.bodyFont.applyToViews(
            binding.dialogDescription,
            binding.confirmActionButton,
            binding.dialogCancel
        )

        colorsProvider.defaultTextColor.setColorToViews(
            binding.dialogTitle,
            binding.dialogDescription,
        )

        // Cancel only dismisses the dialog; it neither routes nor finishes the activity.
        binding.dialogCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * The map is also kept in localizedStrings. This must be called while the view exists; for
     * example, the map {close=Close} sets the cancel text and leaves the title and description
     * empty.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.dialogCancel.text = texts["close"]
        binding.dialogTitle.text = texts["dialog_title"]
        binding.dialogDescription.text = texts["dialog_description"]
    }

    override fun showLoading() {
        // isInvisible keeps the hidden views' layout space, so the sheet keeps its height while
        // the progress layout shows.
        binding.progressLayout.isVisible = true
        binding.dialogCancel.isInvisible = true
        binding.confirmActionButton.isInvisible = true
        binding.dialogDescription.isInvisible = true
        binding.dialogTitle.isInvisible = true
    }

    override fun hideLoading() {
        // Setting isVisible to true resets each view to VISIBLE, which undoes the INVISIBLE state
        // set by showLoading.
        binding.progressLayout.isVisible = false
        binding.dialogCancel.isVisible = true
        binding.dialogDescription.isVisible = true
        binding.confirmActionButton.isVisible = true
        binding.dialogTitle.isVisible = true
    }
}
