/*
 * Handles the password step of sign-in for an email passed in through getInstance. Next or the
 * keyboard's Done action sends the email and the typed password to PasswordPresenter. The
 * presenter answers through showLoading, hideLoading, showError, showNoInternetDialog and
 * toggleBioOff. loadThemeImages turns the theme into two bitmaps before the presenter opens the
 * splash screen. Localized texts are stored first and then written into the views while the
 * binding exists.
 */
package com.brilatix.modules.password.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentPasswordBinding
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.modules.password.di.DaggerPasswordComponent
import com.brilatix.modules.password.di.PasswordComponent
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.modules.profile.view.ProfileFragmentClickListener1
import com.brilatix.utils.extensions.loadThemeImagesForSplash
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

/**
 * Sign-in with the email entered on the previous screen and a password. On success the presenter
 * opens the splash screen, which loads the user's content.
 */
class PasswordFragment : BaseFragment<PasswordPresenter, PasswordContract.View, FragmentPasswordBinding>(), PasswordContract.View {

    /**
     * Set by injectDependencies through component.inject.
     */
    @Inject
    lateinit var tokenProvider: TokenProvider

    /**
     * Lazy, so the application is read only once the fragment is attached.
     */
    private val component: PasswordComponent by lazy {
        // The cast requires the application to be an HqoApplication, otherwise it throws
        // ClassCastException.
        DaggerPasswordComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Null until setLocalization runs. The no-connection dialog reads it later, even after views
     * have changed.
     */
    internal var localizedStrings: Map<String, String>? = null

    /**
     * Read from arguments on every access. It is an empty string when the fragment was not made
     * with getInstance or the key is missing.
     */
    private val email: String
        get() = arguments?.getString(ARGUMENT_EMAIL).orEmpty()

    companion object {
        private const val ARGUMENT_EMAIL = "email"
        private const val TITLE_KEY = "auth_Welcome_back"
        private const val PASSWORD_KEY = "auth_Password"
        private const val PASSWORD_HINT_KEY = "auth_tap_to_type_password"
        private const val SHOW_KEY = "auth_show"
        private const val HIDE_KEY = "auth_hide"
        private const val NEXT_KEY = "auth_Next"
        private const val CANCEL_KEY = "Cancel"
        private const val FORGOT_PASSWORD_KEY = "auth_Forgot_password"
        private const val BIOMETRICS_KEY = "signin_biometrics"
        private const val WRONG_PASSWORD_KEY = "auth_Incorrect_email_or_password"
        private const val ERROR_KEY = "constants_Uh_Oh"
        private const val NO_CONNECTION_KEY = "constants_no_connection"
        private const val CLOSE_POPUP_KEY = "Close"

        // The only place in this file where the email argument is written.
        fun getInstance(email: String): PasswordFragment = PasswordFragment().apply {
            arguments = bundleOf(ARGUMENT_EMAIL to email)
        }
    }

    /**
     * Returns false so this screen does not subscribe to connectivity changes. A missing
     * connection is reported through showNoInternetDialog when the presenter calls it.
     */
    override val subscribeToConnectivityChanges: Boolean
        get() = false

    override val viewForBind: PasswordContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPasswordBinding
        get() = FragmentPasswordBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.email.text = email
        // Any error left over from an earlier view is hidden until a new attempt fails.
        binding.errorText.setVisible(false)
        binding.cancel.setOnClickListener { presenter.handleCancelClick() }
        binding.next.setOnClickListener { onNextClick() }
        // Done on the keyboard behaves exactly like tapping Next.
        binding.inputField.onSubmit(EditorInfo.IME_ACTION_DONE) { onNextClick() }
        binding.forgotPassword.setOnClickListener { presenter.handleForgotPasswordClick(email) }
        binding.passwordToggleButton.setOnClickListener(ProfileFragmentClickListener1(this, 9))
        // Only switching on shows the encryption prompt. toggleBioOff sets it to false, which
        // passes false here and shows no prompt again.
        binding.biometricSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) presenter.showBiometricPromptForEncryption(requireActivity())
        }
    }

    /**
     * Clears the previous error before each attempt. The password is read as text at click time.
     */
    private fun onNextClick() {
        binding.errorText.setVisible(false)
        presenter.handleNextClick(email, binding.inputField.text.toString(), requireActivity())
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(
            fontsProvider.bodyFont, binding.cancel, binding.email, binding.password, binding.inputField,
            binding.passwordToggleButton, binding.forgotPassword, binding.biometricText, binding.errorText, binding.next
        )
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor, binding.cancel, binding.title, binding.email, binding.password,
            binding.passwordToggleButton, binding.forgotPassword, binding.biometricText
        )
        // The ripple background uses the current primary colour, so Next follows the theme.
        binding.next.background = requireContext().getRippleDrawable(getPrimaryColor())
    }

    /**
     * The error, no-connection and close keys are not set on views; showNoInternetDialog reads
     * them from localizedStrings.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        TITLE_KEY, PASSWORD_KEY, PASSWORD_HINT_KEY, SHOW_KEY, HIDE_KEY, NEXT_KEY, CANCEL_KEY,
        FORGOT_PASSWORD_KEY, BIOMETRICS_KEY, WRONG_PASSWORD_KEY, ERROR_KEY, NO_CONNECTION_KEY, CLOSE_POPUP_KEY
    )

    /**
     * The map is saved first so that dialogs still have texts when the binding is null. A missing
     * key leaves that view's layout text unchanged.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        unsafeBinding?.apply {
            texts[TITLE_KEY]?.let { title.text = it }
            texts[PASSWORD_KEY]?.let { password.text = it }
            texts[PASSWORD_HINT_KEY]?.let { inputField.hint = it }
            texts[SHOW_KEY]?.let { passwordToggleButton.text = it }
            texts[NEXT_KEY]?.let { next.text = it }
            texts[CANCEL_KEY]?.let { cancel.text = it }
            texts[FORGOT_PASSWORD_KEY]?.let { forgotPassword.text = it }
            texts[BIOMETRICS_KEY]?.let { biometricText.text = it }
            // errorText gets the wrong-password text in advance; showError only makes it visible.
            texts[WRONG_PASSWORD_KEY]?.let { errorText.text = it }
        }
    }

    override fun showLoading() {
        // Disabling Next stops a second submit while a request is running.
        unsafeBinding?.next?.isEnabled = false
        showActivityProgress(true)
    }

    override fun hideLoading() {
        unsafeBinding?.next?.isEnabled = true
        showActivityProgress(false)
    }

    override fun showError() {
        // Re-enables Next and stops the progress indicator before the error appears.
        hideLoading()
        unsafeBinding?.errorText?.setVisible(true)
    }

    override fun toggleBioOff() {
        // Setting isChecked triggers the switch listener with false, which does nothing there.
        unsafeBinding?.biometricSwitch?.isChecked = false
    }

    override fun showNoInternetDialog() {
        hideLoading()
        // If the close text is missing, the system OK label is used. The title and message may be
        // null before localization arrives.
        AlertDialog.Builder(requireActivity())
            .setTitle(localizedStrings?.get(ERROR_KEY))
            .setMessage(localizedStrings?.get(NO_CONNECTION_KEY))
            .setPositiveButton(localizedStrings?.get(CLOSE_POPUP_KEY) ?: getString(android.R.string.ok), null)
            .create()
            .let {
                // The body font is applied to the dialog before it is shown.
                fontsProvider.bodyFont.applyToDialog(it)
                it.show()
            }
    }

    override fun loadThemeImages(themeEntity: ThemeEntity?) {
        // Called on a possibly null ThemeEntity. Both bitmaps go to openSplash together.
        themeEntity.loadThemeImagesForSplash(requireContext()) { backgroundBitmap, logoBitmap ->
            presenter.openSplash(backgroundBitmap, logoBitmap)
        }
    }
}
