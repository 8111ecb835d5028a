/*
 * Shows the email step of sign-in and passes input to EmailPresenter, while implementing
 * EmailContract.View so the presenter can drive the loading state, error dialogs, support mail,
 * the guest prompt and SSO checks. It supplies BaseFragment's hooks: the binding inflater,
 * injection through a lazily built EmailComponent, fonts, colors and the localization keys.
 * setLocalization both labels the views and stores the texts. The dialogs read only the stored
 * map, so their localized titles and messages are missing until it has been set.
 */
package com.brilatix.modules.email.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentEmailBinding
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.modules.email.di.DaggerEmailComponent
import com.brilatix.modules.email.di.EmailComponent
import com.brilatix.modules.email.presenter.EmailPresenter

/**
 * First sign-in screen: the user enters a work email, and the presenter decides whether password,
 * SSO or sign-up comes next.
 */
class EmailFragment : BaseFragment<EmailPresenter, EmailContract.View, FragmentEmailBinding>(), EmailContract.View {

    /**
     * Lazy, so the application is read only once the fragment is attached.
     */
    private val component: EmailComponent by lazy {
        // Hands over the application's graph as the AppComponent dependency and this fragment as
        // the bound instance; requireActivity throws if component is first read while the fragment
        // is detached.
        DaggerEmailComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Null until setLocalization runs; the dialog methods read their texts only from here.
     */
    private var localizedStrings: Map<String, String>? = null

    companion object {
        const val SIGNIN_EMAIL = "signinEmail"
        /**
         * One-shot flag read in onViewCreated; a false or missing value leaves the dialog off.
         */
        const val SHOW_TOKEN_EXPIRED_DIALOG = "show_token_expired_dialog"
        /**
         * Every key from here down is requested in getLocalizationKeys.
         */
        private const val TITLE_KEY = "auth_Welcome"
        private const val EMAIL_KEY = "auth_Email"
        private const val EMAIL_HINT_KEY = "auth_tap_to_type_email"
        private const val NEXT_KEY = "auth_Next"
        private const val SUPPORT_KEY = "auth_Contact_support"
        private const val ERROR_KEY = "constants_Uh_Oh"
        private const val ERROR_DESCRIPTION = "constants_went_wrong"
        private const val NO_CONNECTION_KEY = "constants_no_connection"
        /**
         * Its text may hold a {domain} placeholder: showEmptyBuildingGuestDialog fills it, while
         * onBuildingsListEmpty shows the text as it is.
         */
        private const val NO_BUILDINGS_KEY = "auth_email_not_registered_to_buildings"
        private const val TOKEN_EXPIRED_KEY = "auth_session_expired"
        private const val CLOSE_POPUP_KEY = "Close"

        fun newInstance(arguments: Bundle? = null): EmailFragment = EmailFragment().apply {
            this.arguments = arguments
        }
    }

    override val subscribeToConnectivityChanges: Boolean
        get() = false

    override val viewForBind: EmailContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmailBinding
        get() = FragmentEmailBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(SIGNIN_EMAIL)?.let { binding.emailInput.setText(it) }
        binding.next.setOnClickListener { onNextClick() }
        // The keyboard's done action submits exactly as the Next button does.
        binding.emailInput.onSubmit(EditorInfo.IME_ACTION_DONE) { onNextClick() }
        // The support link goes to the presenter's create-account handler rather than building a
        // mail intent here.
        binding.contactSupport.setOnClickListener { presenter.handleCreateAccountClick() }
        // The dialog is shown once; the flag is removed so a recreated view does not show it again.
        if (arguments?.getBoolean(SHOW_TOKEN_EXPIRED_DIALOG, false) == true) {
            arguments?.remove(SHOW_TOKEN_EXPIRED_DIALOG)
            showMessageDialog(ERROR_KEY, TOKEN_EXPIRED_KEY)
        }
    }

    private fun onNextClick() {
        // Leading and trailing spaces are trimmed before the presenter sees the address.
        presenter.handleNextClick(binding.emailInput.text.toString().trim())
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.email, binding.emailInput, binding.next, binding.contactSupport)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.email, binding.contactSupport)
        binding.next.background = requireContext().getRippleDrawable(getPrimaryColor())
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        TITLE_KEY, EMAIL_KEY, EMAIL_HINT_KEY, NEXT_KEY, SUPPORT_KEY, ERROR_KEY, ERROR_DESCRIPTION,
        NO_CONNECTION_KEY, NO_BUILDINGS_KEY, TOKEN_EXPIRED_KEY, CLOSE_POPUP_KEY
    )

    /**
     * The map is stored even when there is no view, so later dialogs can use it. A null
     * unsafeBinding skips only the view updates, and a key absent from texts leaves that view's
     * current text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        unsafeBinding?.apply {
            texts[TITLE_KEY]?.let { title.text = it }
            texts[EMAIL_KEY]?.let { email.text = it }
            texts[EMAIL_HINT_KEY]?.let { emailInput.hint = it }
            texts[NEXT_KEY]?.let { next.text = it }
            texts[SUPPORT_KEY]?.let { contactSupport.text = it }
        }
    }

    override fun showLoading() {
        // Next stays disabled while loading, so it cannot submit again until hideLoading enables
        // it.
        unsafeBinding?.next?.isEnabled = false
        showActivityProgress(true)
    }

    override fun hideLoading() {
        unsafeBinding?.next?.isEnabled = true
        showActivityProgress(false)
    }

    override fun sendMailToSupport(intent: Intent) {
        startActivity(Intent.createChooser(intent, null))
    }

    override fun onBuildingsListEmpty() {
        showMessageDialog(ERROR_KEY, NO_BUILDINGS_KEY)
    }

    override fun showNoConnectionError() {
        showMessageDialog(ERROR_KEY, NO_CONNECTION_KEY)
    }

    override fun showEmptyBuildingGuestDialog(domain: String, supportEmail: String) {
        // For domain example.com, the {domain} placeholder is replaced by example.com; a missing
        // text leaves message null.
        val message = localizedStrings?.get(NO_BUILDINGS_KEY)?.replace("{domain}", domain)
        AlertDialog.Builder(requireActivity())
            .setTitle(localizedStrings?.get(ERROR_KEY))
            .setMessage(message?.let { "$it\n$supportEmail" } ?: supportEmail)
            .setPositiveButton(localizedStrings?.get(CLOSE_POPUP_KEY) ?: getString(android.R.string.ok), null)
            .create()
            .let {
                fontsProvider.bodyFont.applyToDialog(it)
                it.show()
            }
    }

    override fun getSsoSignInFlag(): Boolean? = checkSsoSignInFlag()

    override fun showProceedDialog(callback: () -> Unit) {
        // The presenter's callback is stored on the dialog as proceedCallback, and the class's
        // simple name serves as the fragment tag.
        GuestProcessDialog.newInstance(getPrimaryColor()).apply {
            proceedCallback = callback
        }.show(childFragmentManager, GuestProcessDialog::class.java.simpleName)
    }

    override fun initLaunchDarkly(email: String) {
        startLaunchDarkly("", "", "", email, "YOUR_LAUNCHDARKLY_MOBILE_KEY")
    }

    /**
     * Builds the error dialogs from two keys. The message falls back to the generic went-wrong
     * text when messageKey has none. So showNoConnectionError shows the ERROR_KEY title over the
     * no-connection text, or over the generic text if that text is missing.
     */
    private fun showMessageDialog(titleKey: String, messageKey: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(localizedStrings?.get(titleKey))
            .setMessage(localizedStrings?.get(messageKey) ?: localizedStrings?.get(ERROR_DESCRIPTION))
            .setPositiveButton(localizedStrings?.get(CLOSE_POPUP_KEY) ?: getString(android.R.string.ok), null)
            .create()
            .let {
                fontsProvider.bodyFont.applyToDialog(it)
                it.show()
            }
    }
}
