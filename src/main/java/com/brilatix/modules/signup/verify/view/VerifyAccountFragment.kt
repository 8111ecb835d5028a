/*
 * Shows the sign-up verify-account screen. Dagger injects the presenter, the screen displays
 * localized title, description and button text, and the Next click passes the arguments set by
 * newInstance to the presenter. Loading state is shown through the activity progress indicator,
 * and the back action is handed to the presenter. Fonts and colours are applied on top of what the
 * base fragment sets.
 */
package com.brilatix.modules.signup.verify.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpVerifyAccountBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.modules.signup.verify.di.DaggerVerifyAccountComponent
import com.brilatix.modules.signup.verify.di.VerifyAccountComponent
import com.brilatix.modules.signup.verify.presenter.VerifyAccountPresenter
import com.brilatix.app.HqoApplication

class VerifyAccountFragment :
        BaseSignUpFragment<VerifyAccountPresenter, VerifyAccountContract.View, FragmentSignUpVerifyAccountBinding>(),
        VerifyAccountContract.View {

    /**
     * Built lazily on first access, which is injectDependencies; it calls requireActivity, so it
     * must not be touched before the fragment is attached, and the application must be an
     * HqoApplication or the cast throws.
     */
    private val component: VerifyAccountComponent by lazy { DaggerVerifyAccountComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpVerifyAccountBinding
        get() = FragmentSignUpVerifyAccountBinding::inflate
    override val viewForBind: VerifyAccountContract.View
        get() = this
    override val toolbarId: Int
        get() = R.id.toolbar
    /**
     * These keys must match the lookups in setLocalization; a key left out here yields null text
     * there.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf("auth_Verify_account", "auth_We_sent_you_email",
            "auth_Check_email_four_digit_code", "auth_Next", "Cancel")
    override val cancelView: TextView?
        get() = binding.cancel

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onNavigateBack() {
        presenter.handleNavigationBack()
    }

    /**
     * Returns false whether or not the press came from the toolbar home button.
     */
    override fun handleBackButtonClick(isMenuHomeButton: Boolean): Boolean {
        return false
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.cancel.text = texts["Cancel"]
        // Safe calls on title, description and next skip those views when the binding exposes them
        // as null.
        binding.title?.text = texts["auth_Verify_account"]
        // Two localized strings fill the format arguments of one resource string; a missing key
        // passes null as that argument.
        binding.description?.text =
            getString(R.string.verify_account_description, texts["auth_We_sent_you_email"], texts["auth_Check_email_four_digit_code"])
        binding.next?.text = texts["auth_Next"]
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun applyFonts() {
        super.applyFonts()

        // The title gets the title font, while the description and Next button share the body
        // font.
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.description, binding.next)
    }

    override fun applyColors() {
        super.applyColors()

        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title, binding.description)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.next) {
            // The ripple background uses the primary colour, so the button matches the theme.
            background = requireContext().getRippleDrawable(getPrimaryColor())

            setOnClickListener {
                // Arguments are read at click time: from_sso falls back to false when arguments
                // are absent, and the entity is cast as nullable, so a missing value gives null
                // rather than a crash.
                presenter.handleNextClick(arguments?.getBoolean("from_sso") ?: false, arguments?.getSerializable("sign_up_entity") as SignUpEntity?)
            }
        }
    }

    companion object {
        /**
         * The key strings here must match the ones read in the Next click listener, or the
         * presenter receives the defaults false and null.
         */
        fun newInstance(fromSso: Boolean, signUpEntity: SignUpEntity?) : VerifyAccountFragment =
                VerifyAccountFragment().apply {
                    arguments = bundleOf(
                            "from_sso" to fromSso,
                            "sign_up_entity" to signUpEntity
                    )
                }
    }
}
