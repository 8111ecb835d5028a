/*
 * Shows the request-access screen and acts as its contract view. Dependencies come from a lazily
 * built subcomponent supplied by the application. Once the view exists, the fragment binds itself
 * to the presenter. A button click asks the presenter to request mobile access, and each resume
 * asks it to refresh the button. The presenter answers through the show, enable and toast methods,
 * which update the layout or open a confirmation bottom sheet, while texts, colors and fonts come
 * from the base class.
 */
package com.brilatix.mobileaccess.modules.requestaccess.view

import com.brilatix.mobileaccess.modules.requestaccess.di.MobileRequestAccessComponentProvider
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentRequestAccessBinding
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessModule
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter

class RequestAccessFragment : BaseFragment<RequestAccessPresenter, RequestAccessContract.View, FragmentRequestAccessBinding>(),
    RequestAccessContract.View, ConfirmationBottomSheetDialog.DialogBottomSheetListener {

    /**
     * Holds the latest map given to setLocalization, replaced on each call.
     */
    private var localizedStrings: Map<String, String>? = null

    companion object {
        fun newInstance(): RequestAccessFragment {
            return RequestAccessFragment()
        }
    }

    /**
     * Built once on first use and then reused: the request-access subcomponent tied to this
     * fragment, from the application's MobileRequestAccessComponentProvider.
     */
    private val component: RequestAccessComponent by lazy {
        (requireActivity().applicationContext as MobileRequestAccessComponentProvider)
            .provideRequestAccessComponent(this)
    }

    /**
     * The first call builds the lazy component, which needs an attached activity whose application
     * implements MobileRequestAccessComponentProvider; otherwise requireActivity or the cast
     * throws.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: RequestAccessContract.View get() {
        return this
    }

    /**
     * The button key here must match the lookup in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "mobile_access_screen_mobile_access_screen_request_access_default",
            "mobile_access_screen_mobile_access_screen_request_access_cf",
            "mobile_access_screen_mobile_access_screen_request_access_button"
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRequestAccessBinding get() {
        return FragmentRequestAccessBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is bound only once the view and its binding exist, so its calls back into
        // the view can reach layout widgets.
        presenter.bindView(this)

        binding.requestAccess.setOnClickListener {
            presenter.requestMobileAccess()
        }
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.requestAccessText)
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.requestAccessText, binding.requestAccess)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        // A missing key yields null, which leaves the button with no text.
        binding.requestAccess?.text = texts["mobile_access_screen_mobile_access_screen_request_access_button"]
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the button every time the screen returns to the foreground, not only on first
        // display.
        presenter.updateRequestAccessButton()
    }

    override fun showRequestAccessButton(isRequestAccessButton: Boolean) {
        binding.requestAccess.setVisible(isRequestAccessButton)
    }

    override fun showNoCredentialsText(noCredentialsMessage: Spanned) {
        binding.requestAccessText.text = noCredentialsMessage
        // Without LinkMovementMethod, links inside the Spanned message would appear but not
        // respond to taps.
        binding.requestAccessText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showToast(toastMessage: String?) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        showActivityProgress(show = true)
    }

    override fun hideLoading() {
        showActivityProgress(show = false)
    }

    override fun setRequestAccessButtonEnabled(isEnabled: Boolean) {
        binding.requestAccess.isEnabled = isEnabled
    }

    override fun showDialogBottomSheet() {
        // The sheet gets the screen's primary color and is shown on the child fragment manager
        // under a fixed tag.
        ConfirmationBottomSheetDialog.newInstance(getPrimaryColor()).show(childFragmentManager, "ConfirmationBottomSheetDialog")
    }

    /**
     * Dismissing the bottom sheet needs no change to this screen.
     */
    override fun onDismiss() {
        // no-op
    }
}
