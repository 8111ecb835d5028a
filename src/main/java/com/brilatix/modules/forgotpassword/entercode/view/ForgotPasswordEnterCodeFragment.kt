/*
 * Runs the forgot-password code-entry step. The user types a code into codeView, whose fill
 * listener turns Next on and off. Next sends the email from the arguments and the code as an Int
 * to the presenter, and the "did not get code" link asks the presenter to resend it. The presenter
 * then updates the screen through the View methods: loading, the wrong-code label and the resend
 * result dialog. setLocalization stores the texts for later use by that dialog. Dependencies come
 * from a lazily built component made from the application's appComponent and this fragment.
 */
package com.brilatix.modules.forgotpassword.entercode.view

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentForgotPasswordEnterCodeBinding
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.modules.forgotpassword.entercode.di.ForgotPasswordEnterCodeComponent
import com.brilatix.modules.forgotpassword.entercode.presenter.ForgotPasswordEnterCodePresenter
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.forgotpassword.entercode.di.DaggerForgotPasswordEnterCodeComponent

class ForgotPasswordEnterCodeFragment :
    BaseSignUpFragment<ForgotPasswordEnterCodePresenter, ForgotPasswordEnterCodeContract.View,
            FragmentForgotPasswordEnterCodeBinding>(), ForgotPasswordEnterCodeContract.View {

    companion object {
        const val TOTAL_STEPS = 2

        /**
         * The email is stored under "email", which both click handlers read back. A missing or
         * null email reaches the presenter as an empty string.
         */
        fun newInstance(email: String?) = ForgotPasswordEnterCodeFragment().apply {
            arguments = bundleOf("email" to email)
        }
    }

    override val toolbarId: Int = R.id.toolbar
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordEnterCodeBinding =
        FragmentForgotPasswordEnterCodeBinding::inflate

    override val cancelView: TextView?
        get() = binding.cancel
    override val viewForBind: ForgotPasswordEnterCodeContract.View = this
    override fun injectDependencies() = component.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next follows the listener's Boolean flag, so it is only clickable while the listener
        // reports the code as filled.
        binding.codeView.setCodeFilledListener { binding.next.isEnabled = it }
        binding.next.apply {
            // Inactive colour while disabled, primary colour once enabled
            background = StateListDrawable().apply {
                // A negated state attribute matches when the button is disabled.
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        cornerRadius = R.dimen.default_corners_radius,
                        color = ContextCompat.getColor(
                            requireContext(),
                            R.color.signin_next_button_inactive
                        )
                    )
                )
                // StateListDrawable uses the first state that matches, so the disabled entry must
                // come before this one.
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        cornerRadius = R.dimen.default_corners_radius,
                        color = getPrimaryColor()
                    )
                )
            }

            // The code goes to the presenter as a number, so "0123" arrives as 123.
            setOnClickListener { presenter.handleNextClick(arguments?.getString("email").orEmpty(), binding.codeView.code.toInt()) }
        }

        // A resend uses the same email argument as Next.
        binding.doNotGetCode.setOnClickListener { presenter.handleDidNotGetCodeClick(arguments?.getString("email").orEmpty()) }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // The stored map is read later by showResendModal. A key missing from texts leaves its
        // view with null text.
        localizedStrings = texts

        binding.cancel.text = texts["Cancel"]
        binding.title?.text = texts["auth_Enter_code"]
        // The step number is fixed at 1, giving "Step 1 of 2" with the localized words.
        binding.stepInfo?.text = "${texts["signup_Step"]} ${1} ${texts["signup_of"]} ${TOTAL_STEPS}"
        // The two localized sentences are shown as separate lines.
        binding.description?.text = "${texts["auth_Enter_the_four_digit_code"]}\n${texts["auth_Codes_expire_after_5_minutes"]}"
        binding.next?.text = texts["auth_Next"]
        binding.doNotGetCode?.text = texts["auth_not_get_code"]
        binding.codeIncorrect?.text = texts["auth_Code_incorrect"]
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.stepInfo,
            binding.description
        )
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(
            fontsProvider.headerFont,
            binding.title
        )
        applyToViews(
            fontsProvider.bodyFont,
            binding.stepInfo,
            binding.description,
            binding.next,
            binding.doNotGetCode
        )
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun onNavigateBack() {
        // If handleBackButtonClick returns false, the hosting activity is closed instead.
        if (!handleBackButtonClick()) activity?.finish()
    }

    override fun showWrongVerificationCode(show: Boolean) {
        binding.codeIncorrect.setVisible(show)
    }

    override fun showResendModal(success: Boolean) {
        // The resend link is enabled again whatever the outcome.
        binding.doNotGetCode.isEnabled = true
        // On success the dialog uses the Success title, the done icon and the check-email message.
        // On failure it uses Oops, the error icon and a message formatted from two localized
        // strings. If setLocalization has not run yet, these texts are null.
        AlertDialog
            .Builder(requireContext())
            .setTitle(
                if (success) localizedStrings?.get("Success") else localizedStrings?.get("Oops")
            )
            .setIcon(
                if (success) R.drawable.ic_card_action_done_mark else R.drawable.ic_close_error
            )
            .setMessage(
                if (success) localizedStrings?.get("auth_Check_email_four_digit_code")
                else getString(
                    R.string.auth_resend_error_message,
                    localizedStrings?.get("mobile_access_screen_went_wrong"),
                    localizedStrings?.get("auth_try_later")
                )
            )
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .create()
            .apply { fontsProvider.bodyFont.applyToDialog(this) }
            .show()
    }

    /**
     * All 15 keys this fragment reads from the texts map are listed here, so setLocalization can
     * receive each one.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "auth_Enter_code",
        "signup_Step",
        "signup_of",
        "auth_Enter_the_four_digit_code",
        "auth_Next",
        "auth_not_get_code",
        "Success",
        "auth_Check_email_four_digit_code",
        "OK",
        "Oops",
        "mobile_access_screen_went_wrong",
        "auth_try_later",
        "Cancel",
        "auth_Code_incorrect",
        "auth_Codes_expire_after_5_minutes"
    )

    /**
     * The component is built on first use, which needs an attached activity whose application is
     * an HqoApplication, or requireActivity and the cast throw.
     */
    private val component: ForgotPasswordEnterCodeComponent by lazy { DaggerForgotPasswordEnterCodeComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }
}
