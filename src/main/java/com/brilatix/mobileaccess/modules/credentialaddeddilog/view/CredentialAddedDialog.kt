/*
 * Bottom-sheet dialog confirming that an invitation code was added. In onViewCreated it injects
 * its dependencies, binds the presenter and asks it for the texts of three keys, then styles the
 * views; the presenter answers through setLocalization. Every dismissal marks the code as added
 * through the presenter and then notifies the parent fragment, which must implement
 * CredentialAddedListener.
 */
package com.brilatix.mobileaccess.modules.credentialaddeddilog.view

import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponentProvider
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.databinding.CredentialAddedDialogBinding
import com.brilatix.mobileaccess.modules.credentialaddeddilog.contract.CredentialAddedContract
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent
import com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter.CredentialAddedPresenter
import javax.inject.Inject

class CredentialAddedDialog : BottomSheetDialogFragment(), CredentialAddedContract.View {

    /**
     * Lazy, so the activity is first required in onViewCreated; the application object must
     * implement CredentialAddedComponentProvider or the cast throws ClassCastException.
     */
    private val component: CredentialAddedComponent by lazy {
        (requireActivity().applicationContext as CredentialAddedComponentProvider)
            .provideCredentialAddedComponent(this)
    }

    @Inject
    lateinit var presenter: CredentialAddedPresenter

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    private var credentialAddedtListener: CredentialAddedListener? = null
    private var localizedStrings: Map<String, String>? = null

    private var _binding: CredentialAddedDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * These are the keys setLocalization reads; a key absent from the returned map leaves that
     * text null.
     */
    override fun getLocalizationKeys(): List<String> = listOf("mobile_access_screen_mobile_access_invitation_code_added",
        "mobile_access_screen_mobile_access_invitation_code_redeemed", "Okay")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the parent fragment is null or does not implement the listener, e.g.
        // when the dialog is shown directly from an activity.
        credentialAddedtListener = (parentFragment as? CredentialAddedListener) ?: throw RuntimeException(
            "$parentFragment must implement CredentialAddedListener"
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CredentialAddedDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must precede the presenter calls below, because presenter is a lateinit field
        // set here.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()
        // Clears the window background so only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.apply {
            fontsProvider.headerFont.applyToViews(dialogTitle)
            fontsProvider.bodyFont.applyToViews(dialogDescription, okayActionButton)
            colorsProvider.getDefaultTextColor().setColorToViews(dialogTitle, dialogDescription)
            okayActionButton.setOnClickListener {dismiss()}
            closeIcon.setOnClickListener {dismiss()}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        credentialAddedtListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close icon and okay button, since both call
        // dismiss().
        presenter.manualInvitationCodeAdded()
        credentialAddedtListener?.onDismiss()
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.apply {
            dialogDescription?.text = texts["mobile_access_screen_mobile_access_invitation_code_redeemed"]
            dialogTitle?.text = texts["mobile_access_screen_mobile_access_invitation_code_added"]
            okayActionButton?.text = texts["Okay"]
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object {

        const val TAG = "CredentialAddedDialog"

        fun newInstance(primaryColor: Int): CredentialAddedDialog {
            return CredentialAddedDialog().apply {
                arguments = bundleOf("primary_color" to primaryColor)
            }
        }
    }

    /**
     * Implemented by the parent fragment; onDismiss is called after the presenter records the
     * flag.
     */
    interface CredentialAddedListener {
        fun onDismiss()
    }
}
