/*
 * Android fragment that implements the onboarding view and hosts the register form, an error view,
 * an unsupported-hardware page and a child_container. The card or PIN fragments are swapped into
 * child_container. The component it injects with comes from the application context, and submit
 * clicks are forwarded to the presenter. The presenter's calls either toggle visibility on the
 * binding or replace the child fragment. Localized strings arrive through setLocalization and are
 * cached, and the unsupported page and the mock-SDK dialog read that cache, so those screens rely
 * on setLocalization having been called first.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.view

import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.macmanager.utils.showAlertDialog
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentDallanexRegisterBinding
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.DallanexCardCommunicator
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter

class DallanexRegisterFragment :
    BaseToolbarFragment<DallanexRegisterPresenter, DallanexRegisterContract.View, FragmentDallanexRegisterBinding>(),
    DallanexRegisterContract.View, DallanexCardCommunicator {

    /**
     * Built on first use. It needs an attached activity and an application that implements
     * DallanexRegisterComponentProvider, otherwise the cast throws.
     */
    private val component: DallanexRegisterComponent by lazy {
        (requireActivity().applicationContext as DallanexRegisterComponentProvider)
            .provideDallanexRegisterComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexRegisterBinding
        get() = FragmentDallanexRegisterBinding::inflate
    override val viewForBind: DallanexRegisterContract.View
        get() = this
    /**
     * The presenter's fallback path requests these keys, and they must cover every key read by
     * showHardwareNotCompatible and showDialogUsingMockSdk.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "mobile_access_oops_dialog_title",
            "ProxyController_not_set_up_message",
            "constants_Go_Back",
            "mobile_access_sc_device_not_supported_title",
            "mobile_access_sc_device_not_supported_description",
            "mobile_access_try_again"
        )
    /**
     * Stays null until setLocalization runs, and until then every lookup yields null.
     */
    private var localizedStrings: Map<String, String>? = null

    companion object {

        fun newInstance() = DallanexRegisterFragment()
    }

    override fun injectDependencies() {
        // Reading component here builds it on first call, so this needs the fragment attached to
        // an activity.
        component.inject(this)
    }

    override val toolbarId get() = R.id.toolbar
    /**
     * DallanexCardCommunicator callback, also used by showDallanexCardFragment to put the card screen
     * into child_container.
     */
    override fun showCardFragment() {
        replaceChildFragment(DallanexCardFragment.newInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap starts one validation in the presenter. There is no guard here against repeated
        // taps.
        binding.submit.setOnClickListener { presenter.handleSubmitClick() }
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    override fun applyFonts() {
        fontsProvider.titleFont.applyToViews(binding.toolbarTitle)
        fontsProvider.headerFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(binding.emailTitle)
        fontsProvider.bodyFont.applyToViews(binding.emailField)
        fontsProvider.bodyFont.applyToViews(binding.errorText)
        fontsProvider.bodyFont.applyToViews(binding.submit)
    }

    override fun getBackIconResId() = com.brilatix.core.R.drawable.ic_toolbar_back

    override fun showError(errorText: String) {
        binding.errorText.text = errorText
        binding.errorView.setVisible(true)
    }

    override fun hideError() {
        binding.errorView.setVisible(false)
    }

    override fun setEmail(email: String?) {
        binding.emailField.setText(email)
    }

    override fun showDallanexCardFragment() {
        // The card screen goes through the same path as the communicator callback, so both place
        // it in child_container.
        showCardFragment()
    }

    override fun showRegisterFragment() {
        // Only makes the form visible and hides nothing else, because the view starts from
        // whatever state the layout defines.
        binding.registerView.setVisible(true)
    }

    override fun showPinFragment() {
        replaceChildFragment(DallanexPinFragment.newInstance())
    }

    override fun showHardwareNotCompatible() {
        // Called from the presenter's localization callback, after setLocalization has stored the
        // texts read below.
        binding.dallanexUnsupportedPageView.setVisible(true)
        binding.dallanexUnsupportedPageView.setupRetryView(
            font = fontsProvider.bodyBoldFont,
            color = getPrimaryColor(),
            errorTitle = localizedStrings?.get("mobile_access_sc_device_not_supported_title").toString(),
            errorDescription = localizedStrings?.get("mobile_access_sc_device_not_supported_description").toString(),
            textButton = localizedStrings?.get("mobile_access_try_again").toString(),
            displayTryAgain = false,
            displayUnsupportedPage = true
        )
    }

    override fun showDialogUsingMockSdk() {
        // Choosing the dialog's back action finishes the hosting activity and leaves the
        // onboarding flow.
        showAlertDialog(requireContext(),
            title = localizedStrings?.get("mobile_access_oops_dialog_title"),
            message = localizedStrings?.get("ProxyController_not_set_up_message"),
            positiveButtonText = localizedStrings?.get("constants_Go_Back"),
            drawable = R.drawable.ic_attention_grey,
            primaryColor = getPrimaryColor(),
            onBackClick = {
                activity?.finish()
            }
        )
    }

    private fun replaceChildFragment(fragment: BaseFragment<*, *, *>) {
        // commitAllowingStateLoss lets the replace go ahead even after state was saved, for
        // example when an SDK reply arrives in the background, but the change can be lost on
        // restore. Each call swaps out whatever card or PIN fragment was in child_container.
        childFragmentManager.beginTransaction().replace(R.id.child_container, fragment).commitAllowingStateLoss()
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    override fun hideLoading() {
        // Loading is shown at the activity level, so it covers child fragments too.
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }
}
