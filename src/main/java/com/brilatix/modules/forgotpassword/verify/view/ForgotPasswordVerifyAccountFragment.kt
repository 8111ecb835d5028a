/*
 * Shows the verify-account screen of the forgot-password flow on the shared sign-up fragment base,
 * which provides the binding, presenter, theme providers and lifecycle hooks. Dependencies come
 * from a Dagger component that is built lazily from the application component and this fragment.
 * The email given to newInstance is stored in the arguments bundle and read back when Next is
 * tapped. Localized texts arrive through setLocalization, keyed by the list from
 * getLocalizationKeys. Colors and fonts are applied in overrides that call the base first.
 */
package com.brilatix.modules.forgotpassword.verify.view

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpVerifyAccountBinding
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import com.brilatix.modules.forgotpassword.verify.di.ForgotPasswordVerifyAccountComponent
import com.brilatix.modules.forgotpassword.verify.presenter.ForgotPasswordVerifyAccountPresenter
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.modules.forgotpassword.verify.di.DaggerForgotPasswordVerifyAccountComponent

class ForgotPasswordVerifyAccountFragment :
    BaseSignUpFragment<ForgotPasswordVerifyAccountPresenter, ForgotPasswordVerifyAccountContract.View, FragmentSignUpVerifyAccountBinding>(),
    ForgotPasswordVerifyAccountContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpVerifyAccountBinding
        get() = { layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean ->
            FragmentSignUpVerifyAccountBinding.inflate(
                layoutInflater,
                root,
                attachToRoot
            )
        }

    /**
     * These keys must match the ones read in setLocalization; a key missing from the result leaves
     * a null text.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf("auth_Verify_account", "auth_We_sent_you_email", "auth_Check_email_four_digit_code", "auth_Next", "Cancel")

    override val viewForBind: ForgotPasswordVerifyAccountContract.View
        get() = this

    override val cancelView: TextView?
        get() = binding.cancel

    override val toolbarId: Int
        get() = R.id.toolbar

    /**
     * The component is lazy so requireActivity runs only at first injection; calling it before the
     * fragment is attached would throw.
     */
    private val component: ForgotPasswordVerifyAccountComponent by lazy { DaggerForgotPasswordVerifyAccountComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun setLocalization(texts: Map<String, String>) {
        // The whole map is kept, not just the entries read below.
        localizedStrings = texts
        binding.apply {
            cancel.text = texts["Cancel"]
            title?.text = texts["auth_Verify_account"]
            // Both localized sentences become the two format arguments of the
            // verify_account_description resource.
            description?.text = getString(
                R.string.verify_account_description,
                texts["auth_We_sent_you_email"],
                texts["auth_Check_email_four_digit_code"]
            )
            next?.text = texts["auth_Next"]
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            next.background = requireContext().getRippleDrawable(getPrimaryColor())
            // A missing email argument becomes an empty string, so the presenter always receives a
            // non-null value.
            next.setOnClickListener { presenter.handleNextClick(arguments?.getString("email").orEmpty()) }
        }
    }

    override fun applyColors() {
        super.applyColors()
        binding.apply {
            setColorToViews(colorsProvider.defaultTextColor, title, description)
        }
    }

    override fun onNavigateBack() {
        // The host activity is finished only when the base back handling reports that it did not
        // consume the click.
        if (!handleBackButtonClick()) {
            activity?.finish()
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        binding.apply {
            fontsProvider.headerFont.applyToViews(title)
            fontsProvider.bodyFont.applyToViews(description, next)
        }
    }

    companion object {

        fun newInstance(email: String?): ForgotPasswordVerifyAccountFragment {
            val fragment = ForgotPasswordVerifyAccountFragment()
            // A null email is stored as is and is later read back as an empty string.
            fragment.arguments = bundleOf("email" to email)
            return fragment
        }
    }
}
