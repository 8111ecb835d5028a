/*
 * Hosts the mobile-access screen, where a presenter drives which state is visible by calling the
 * show* methods. Each state method swaps one child fragment into child_container and turns
 * pull-to-refresh on or off. Localized texts are cached in localizedStrings through
 * setLocalization, and every dialog and the unsupported page read them from there. Both the
 * refresh gesture and onActivateCardClick lead back into presenter.deviceSetup(), so they re-run
 * the same setup path. Dependencies come from the lazily built component, which injectDependencies
 * resolves.
 */
package com.brilatix.mobileaccess.modules.parent.view

import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.entities.mobileaccess.CardState
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.macmanager.utils.showAlertDialog
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessParentBinding
import com.brilatix.mobileaccess.modules._switch.MobileAccessSwitchCommunicator
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth

/**
 * Acts both as the parent contract's View and as a MobileAccessSwitchCommunicator, whose card
 * activation is routed back to the presenter.
 */
class MobileAccessParentFragment: BaseToolbarFragment<MobileAccessParentPresenter, MobileAccessParentContract.View, FragmentMobileAccessParentBinding>(),
    MobileAccessParentContract.View, MobileAccessSwitchCommunicator {

    companion object {
        /**
         * Takes no arguments, because every shown state comes from the presenter after injection.
         */
        fun newInstance(): MobileAccessParentFragment {
            return MobileAccessParentFragment()
        }
    }

    /**
     * Built on first access, which must happen while attached: requireActivity() and
     * requireContext() throw otherwise. The application context must implement
     * MobileAccessParentComponentProvider, or the cast throws.
     */
    private val component: MobileAccessParentComponent by lazy {
        (requireActivity().applicationContext as MobileAccessParentComponentProvider)
            .provideMobileAccessParentComponent(this)
    }

    /**
     * Stays null until setLocalization runs, so a dialog shown earlier gets null texts for its
     * title, message and buttons.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun getBackIconResId(): Int {
        return com.brilatix.core.R.drawable.ic_toolbar_back
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessParentBinding get() {
        return FragmentMobileAccessParentBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into options-menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun applyColors() {
        // Do nothing
    }

    override fun applyFonts() {
        fontsProvider.titleFont.applyToViews(binding.title)
    }

    override fun getCurrentActivity(): FragmentActivity? {
        // requireActivity() throws when the fragment is detached, so this never actually returns
        // null.
        return requireActivity()
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // A key absent from texts yields null, which clears the view's text.
        binding.title?.text = texts["mobile_access_screen_headerTitle"]
        binding.inviteCode?.text = texts["mobile_access_screen_mobile_access_invite_code_button"]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once, so the gesture only triggers deviceSetup() and the
            // layout's own indicator never stays visible.
            binding.swipeRefreshLayout.isRefreshing = false
            presenter.deviceSetup()
        }

        // The add-invitation-code control starts hidden, and nothing in this class shows it.
        binding.addInvitationCode.setVisible(false)
    }

    override val viewForBind: MobileAccessParentContract.View get() {
        return this
    }

    override val toolbarId: Int get() {
        return R.id.toolbar
    }

    override fun getLocalizationKeys(): List<String> {
        // Every key that this class reads from localizedStrings appears in this list.
        return listOf(
            "mobile_access_screen_headerTitle",
            "Settings",
            "Cancel",
            "mobile_access_screen_submit_support_button",
            "mobile_access_screen_contact_support",
            "mobile_access_screen_mobile_access_screen_error_occured",
            "mobile_access_screen_mobile_access_screen_blutooth_not_enabled",
            "mobile_access_screen_mobile_access_screen_location_not_enabled",
            "mobile_access_screen_mobile_access_screen_location_denied",
            "{appName}",
            "mobile_access_screen_permissions_explanation",
            "mobile_access_screen_MobileAccessError_enableLocation",
            "mobile_access_screen_location_permission",
            "OK",
            "mobile_access_screen_mobile_access_invite_code_button",
            "mobile_access_oops_dialog_title",
            "ProxyController_not_set_up_message",
            "constants_Go_Back",
            "mobile_access_sc_device_not_supported_title",
            "mobile_access_sc_device_not_supported_description",
            "mobile_access_try_again")
    }

    override fun showOnBoardingScreen() {
        // Onboarding is the only state that disables pull-to-refresh, and every card or request
        // screen enables it.
        setEnabledSwipeRefresh(false)
        replaceChildFragment(MobileAccessSwitchFragment.newInstance())
    }

    override fun showRequestAccessScreen() {
        setEnabledSwipeRefresh(true)
        replaceChildFragment(RequestAccessFragment.newInstance())
    }

    /**
     * The three card screens share CardFragment with the same list and differ only in the
     * CardState passed.
     */
    override fun showGesinaCard(cardsList: List<CardEntity>) {
        setEnabledSwipeRefresh(true)
        replaceChildFragment(CardFragment.newInstance(cardsList, CardState.GECINA))
    }

    override fun showGeneratingCardScreen(cardsList: List<CardEntity>) {
        setEnabledSwipeRefresh(true)
        replaceChildFragment(CardFragment.newInstance(cardsList, CardState.GENERATING))
    }

    override fun showCardInfoScreen(cardsList: List<CardEntity>) {
        setEnabledSwipeRefresh(true)
        replaceChildFragment(CardFragment.newInstance(cardsList, CardState.READY))
    }

    override fun showDialogUsingMockSdk() {
        // restartActivity is passed as the dialog's callback, and R.drawable.ic_attention_grey
        // with the primary color style it.
        showAlertDialog(requireContext(),
            localizedStrings?.get("mobile_access_oops_dialog_title"),
            localizedStrings?.get("ProxyController_not_set_up_message"),
            localizedStrings?.get("constants_Go_Back"),
            R.drawable.ic_attention_grey,
            getPrimaryColor(),
            this::restartActivity
        )
    }

    override fun showDialogErrorOnGetCardsStatus(listener: ContactUsFlowListener) {
        // The positive button hands control to listener.onContactUsClick(), while the negative one
        // only dismisses the dialog.
        val alertDialog =
            AlertDialog
                .Builder(requireContext())
                .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
                .setMessage(localizedStrings?.get("mobile_access_screen_contact_support"))
                .setPositiveButton(localizedStrings?.get("mobile_access_screen_submit_support_button")) { _, _ -> listener.onContactUsClick() }
                .setNegativeButton(localizedStrings?.get("Cancel")) { dialog, _ -> dialog.dismiss() }
                .create()
        // The body font is applied to the created dialog before show(), so the dialog appears
        // already styled.
        fontsProvider.bodyFont.applyToDialog(alertDialog)
        alertDialog.show()
    }

    override fun showHardwareNotCompatible() {
        // Nothing in this class hides this page again once it has been made visible.
        binding.mobileAccessUnsupportedPageView.setVisible(true)
        binding.mobileAccessUnsupportedPageView.setupRetryView(
            fontsProvider.bodyBoldFont,
            getPrimaryColor(),
            localizedStrings?.get("mobile_access_sc_device_not_supported_title").toString(),
            localizedStrings?.get("mobile_access_sc_device_not_supported_description").toString(),
            localizedStrings?.get("mobile_access_try_again").toString(),
            false,
            true
        )
    }

    /**
     * Starts a new activity from the same intent and finishes this one.
     */
    override fun restartActivity() {
        // The activity is started from its own intent before being finished, so the relaunch keeps
        // the original extras.
        requireActivity().startActivity(requireActivity().intent)
        requireActivity().finish()
    }

    /**
     * replace() drops whatever child is in child_container, so only one state screen exists at a
     * time. commit() runs asynchronously and throws IllegalStateException if it is called after
     * the state has been saved.
     */
    private fun replaceChildFragment(fragment: BaseFragment<*, *, *>) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.child_container, fragment)
            .commit()
    }

    /**
     * This is public rather than a contract override, and it toggles only whether the gesture is
     * accepted.
     */
    fun setEnabledSwipeRefresh(isEnabled: Boolean) {
        binding.swipeRefreshLayout.isEnabled = isEnabled
    }

    override fun onActivateCardClick() {
        // Card activation re-runs the same presenter setup that pull-to-refresh triggers.
        presenter.deviceSetup()
    }

    override fun setActivateCardButtonEnabled(isEnabled: Boolean) {
        // Forwards the state to every child that implements the switch view. When the current
        // child is a card or request screen, no fragment matches and nothing changes.
        childFragmentManager.fragments.forEach { fragment ->
            (fragment as? MobileAccessSwitchContract.View)?.setActivateCardButtonEnabled(isEnabled)
        }
    }

    override fun allowBle() {
        // Delegates the Bluetooth prompt to the shared utility, passing this fragment as its host.
        showDialogEnableBluetooth(this)
    }

    override fun showLoading() {
        // Loading uses the activity-level progress indicator, not the swipe spinner, which the
        // refresh listener always clears.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
