/*
 * Drives the landing screen of the mobile-access flow: user actions go to the injected presenter,
 * and the presenter answers through the ZalmeLiaContract.View methods here. Those methods switch
 * between the landing page, a shared retry page used in three modes, and a child card fragment.
 * Localized texts arrive through setLocalization and are kept in localizedStrings for the retry
 * page and dialog shown later. Pull-to-refresh and the try-again button both restart the SDK
 * through startSdk, which needs a live view because it passes viewLifecycleOwner.
 */
package com.brilatix.mobileaccess.modules.zalmelia.landingpage.view

import com.brilatix.mobileaccess.modules.zalmelia.landingpage.di.SCAccessComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.R
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentZalmeliaLandBinding
import com.brilatix.mobileaccess.modules.zalmelia.card.view.ZalmeLiaCardFragment
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.contract.ZalmeLiaContract
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.di.SCMobileAccessComponent
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.presenter.SCMobileAccessPresenter
import com.brilatix.mobileaccess.utils.getAppName
import com.brilatix.macmanager.utils.showAlertDialog

class ZalmeLiaLandFragment : BaseToolbarFragment<SCMobileAccessPresenter, ZalmeLiaContract.View, FragmentZalmeliaLandBinding>(), ZalmeLiaContract.View {

    companion object {
        fun newInstance(): ZalmeLiaLandFragment = ZalmeLiaLandFragment()
    }

    /**
     * Built on first use, so the application's SCAccessComponentProvider is only read when
     * injection runs.
     */
    private val component by lazy { (requireActivity().applicationContext as SCAccessComponentProvider).provideSCMobileAccessComponent(this) }
    /**
     * Null until setLocalization runs, so lookups made by the retry page or dialog before then
     * return null.
     */
    private var localizedStrings: Map<String, String>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentZalmeliaLandBinding get() = FragmentZalmeliaLandBinding::inflate
    /**
     * Every key read anywhere in this fragment appears in this list, and each listed key is read
     * somewhere below.
     */
    override fun getLocalizationKeys(): List<String> = listOf("mobile_access_sc_device_not_supported_title",
            "mobile_access_sc_device_not_supported_description",
            "mobile_access_sc_screen_title",
            "mobile_access_sc_something_went_wrong",
            "mobile_access_sc_try_again_text",
            "mobile_access_sc_contact_support_text",
            "mobile_access_contact_support",
            "mobile_access_try_again",
            "mobile_access_sc_landing_page_description",
            "mobile_access_sc_landing_page_expanded_description",
            "mobile_access_sc_activate_digital_key",
            "mobile_access_oops_dialog_title",
            "ProxyController_not_set_up_message",
            "constants_Go_Back")
    override val toolbarId: Int get() = com.brilatix.mobileaccess.R.id.sc_toolbar

    override val viewForBind: ZalmeLiaContract.View get() = this
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this
     * never returns null despite the nullable return type.
     */
    override fun getCurrentActivity(): FragmentActivity? = requireActivity()

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(binding.scToolbarTitle)
    }

    override fun applyColors() {
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    @DrawableRes
    override fun getBackIconResId() = R.drawable.ic_toolbar_close

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.scToolbarTitle.text = texts["mobile_access_sc_screen_title"]
        // Only the expanded description is templated: its {appName} placeholder is replaced with
        // the name read from sharedPreferences, so "Open {appName}" becomes "Open X" when that
        // name is X.
        binding.zalmeLiaLandingPageView.setLocalization(texts["mobile_access_sc_landing_page_description"].toString(),
            texts["mobile_access_sc_landing_page_expanded_description"]?.replace("{appName}", getAppName(sharedPreferences)).toString(),
            texts["mobile_access_sc_activate_digital_key"].toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both retry paths call startSdk, so every retry goes back through the presenter's SDK
        // start.
        binding.swipeRefreshLayout.setOnRefreshListener { startSdk() }
        binding.zalmeLiaUnsupportedPageView.setTryAgainClickListener { startSdk() }
        binding.zalmeLiaUnsupportedPageView.setContactSupportClickListener {
            presenter.contactSupport(requireActivity())
        }
        binding.zalmeLiaLandingPageView.setActivateDigitalKeyClickListener { presenter.activateDigitalKey() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    }

    override fun startSdk() {
        // viewLifecycleOwner throws when the fragment has no view, so this may only run between
        // onCreateView and onDestroyView; the listeners set in onViewCreated keep to that.
        presenter.startSCSdk(viewLifecycleOwner)
    }

    /**
     * Dismissing the dialog ends the whole flow by finishing the host activity.
     */
    override fun showDialogUsingMockSdk() {
        showAlertDialog(requireContext(), localizedStrings?.get("mobile_access_oops_dialog_title"),
            localizedStrings?.get("ProxyController_not_set_up_message"),
            localizedStrings?.get("constants_Go_Back"),
            com.brilatix.mobileaccess.R.drawable.ic_attention_grey,
            getPrimaryColor(),
            onBackClick = { activity?.finish() })
    }

    // region LOADING
    override fun requestPermissions() {
        showLoading()
    }

    override fun showLoading() {
        showActivityProgress(show = true)
    }

    override fun hideLoading() {
        showActivityProgress(show = false)
    }
    // endregion

    // region UI state
    override fun showLandingPageView() {
        // Colors are reapplied on every show, before the page becomes visible, and the retry page
        // is hidden so at most one of the two pages is visible at a time.
        binding.zalmeLiaLandingPageView.setColors(getPrimaryColor())
        binding.zalmeLiaUnsupportedPageView.setVisible(false)
        binding.zalmeLiaLandingPageView.setVisible(true)
    }

    override fun showHardwareNotCompatible() {
        binding.zalmeLiaLandingPageView.setVisible(false)
        binding.zalmeLiaUnsupportedPageView.setVisible(true)
        // The two flags pick the retry page's mode: here try-again is off and the unsupported
        // layout is on, while showTryAgainView passes true/false and showContactSupportView passes
        // false/false.
        binding.zalmeLiaUnsupportedPageView.setupRetryView(fontsProvider.bodyBoldFont,
            getPrimaryColor(),
            localizedStrings?.get("mobile_access_sc_device_not_supported_title").toString(),
            localizedStrings?.get("mobile_access_sc_device_not_supported_description").toString(),
            localizedStrings?.get("mobile_access_try_again").toString(),
            displayTryAgain = false,
            displayUnsupportedPage = true)
    }

    override fun showTryAgainView() {
        binding.zalmeLiaLandingPageView.setVisible(false)
        binding.zalmeLiaUnsupportedPageView.setVisible(true)
        // The third text is the button label; here it reads the try-again key, and the flags turn
        // try-again on with the unsupported layout off.
        binding.zalmeLiaUnsupportedPageView.setupRetryView(fontsProvider.bodyBoldFont,
            getPrimaryColor(),
            localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
            localizedStrings?.get("mobile_access_sc_try_again_text").toString(),
            localizedStrings?.get("mobile_access_try_again").toString(),
            displayTryAgain = true,
            displayUnsupportedPage = false)
    }

    override fun showContactSupportView() {
        binding.zalmeLiaLandingPageView.setVisible(false)
        binding.zalmeLiaUnsupportedPageView.setVisible(true)
        // Same page with both flags off, labelled with the contact-support text.
        binding.zalmeLiaUnsupportedPageView.setupRetryView(fontsProvider.bodyBoldFont,
            getPrimaryColor(),
            localizedStrings?.get("mobile_access_sc_something_went_wrong").toString(),
            localizedStrings?.get("mobile_access_sc_contact_support_text").toString(),
            localizedStrings?.get("mobile_access_contact_support").toString(),
            displayTryAgain = false,
            displayUnsupportedPage = false)
    }

    override fun showCardFragment(cardsList: List<CardEntity>?,
                                  isGeneratingCard: Boolean) {
        // Only the landing page is hidden here; the retry page keeps whatever visibility it had.
        binding.zalmeLiaLandingPageView.setVisible(false)
        // Pull-to-refresh is off while a card is being generated: isGeneratingCard = true sets
        // isEnabled to false, and a later call with false turns it back on.
        binding.swipeRefreshLayout.isEnabled = !isGeneratingCard
        val fragment = ZalmeLiaCardFragment.newInstance(cardsList)
        // replace swaps out any card fragment already in child_container instead of stacking a new
        // one; commitAllowingStateLoss lets the commit go through even after state is saved, at
        // the cost of the transaction not being restored.
        childFragmentManager.beginTransaction().replace(com.brilatix.mobileaccess.R.id.child_container, fragment).commitAllowingStateLoss()
        // The generating flag is also stored under "card_generating"; apply updates the in-memory
        // preferences at once and writes to disk asynchronously.
        sharedPreferences.edit().putBoolean("card_generating", isGeneratingCard).apply()
    }
    // endregion
}
