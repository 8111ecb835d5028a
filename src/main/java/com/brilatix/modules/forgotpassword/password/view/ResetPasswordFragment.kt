/*
 * Shows the second step of a password reset, where the user types a new password and accepts the
 * terms before pressing Next. Localized strings are requested by key, applied in setLocalization
 * and kept in localizedStrings, which the terms links and the error dialog read later. Every
 * password edit or checkbox change runs validate, which ticks four rule rows and enables Next only
 * when all of them pass and the box is checked. The presenter is injected through a lazily built
 * Dagger component and drives loading, the no-internet dialog and the reused-password error
 * through the View methods here.
 */
package com.brilatix.modules.forgotpassword.password.view

import com.brilatix.modules.profile.view.FragmentClickListener
import com.brilatix.modules.profile.view.ProfileFragmentLambda7
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.brilatix.R
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.isMatchesRegexp
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.databinding.FragmentForgotPasswordResetPasswordBinding
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.modules.forgotpassword.password.di.ResetPasswordComponent
import com.brilatix.modules.forgotpassword.password.presenter.ResetPasswordPresenter
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment
import com.brilatix.modules.forgotpassword.password.di.DaggerResetPasswordComponent
import com.brilatix.app.HqoApplication

class ResetPasswordFragment :
    BaseSignUpFragment<ResetPasswordPresenter, ResetPasswordContract.View, FragmentForgotPasswordResetPasswordBinding>(),
    ResetPasswordContract.View {

    companion object {
        /**
         * Packs the email and the numeric code under the keys "email" and "code"; whatever reads
         * these arguments back must use the same key names.
         */
        fun newInstance(email: String, code: Int): ResetPasswordFragment =
            ResetPasswordFragment().apply {
                arguments = bundleOf(
                    "email" to email,
                    "code" to code
                )
            }
    }

    /**
     * Built on first access, which needs the fragment to be attached to an activity whose
     * application is HqoApplication; otherwise requireActivity or the cast throws.
     */
    private val component: ResetPasswordComponent by lazy { DaggerResetPasswordComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override val toolbarId: Int
        get() = R.id.toolbar

    override val viewForBind: ResetPasswordContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordResetPasswordBinding
        get() = FragmentForgotPasswordResetPasswordBinding::inflate

    override val cancelView: TextView?
        get() = binding.cancel

    override fun injectDependencies() {
        // The first use of component here is what runs its lazy construction.
        component.inject(this)
    }

    /**
     * Both flags start false and are written only in validate.
     */
    private var isPasswordValid = false
    private var isTermsConditionsAgreed = false

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "signup_Reset_password",
            "signup_Step",
            "signup_of",
            "auth_Password",
            "auth_tap_to_type_password",
            "auth_upper_and_lower_cases",
            "auth_one_number",
            "auth_one_special_character",
            "auth_8_characters",
            "login_agree_to",
            "login_terms_and_conditions",
            "login_and_the",
            "settings_Privacy_Policy",
            "settings_Terms_Of_Service",
            "auth_Next",
            "Cancel",
            "auth_show",
            "auth_hide",
            "constants_Uh_Oh",
            "work_order_try_later_error_message",
            "OK",
            "password_enter_new_password_old_password_cant_reused",
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Stored first because the click lambdas below read the URLs from localizedStrings when
        // tapped, not from texts.
        localizedStrings = texts
        binding.cancel.text = texts["Cancel"]
        binding.title?.text =
            texts["signup_Reset_password"]
        binding.stepInfo?.text =
            "${texts["signup_Step"]} 2 ${texts["signup_of"]} 2"

        binding.password?.text =
            texts["auth_Password"]
        binding.passwordInput?.hint =
            texts["auth_tap_to_type_password"]
        binding.lettersCaseVerify?.text =
            texts["auth_upper_and_lower_cases"]
        binding.oneNumberVerify?.text =
            texts["auth_one_number"]
        binding.oneSpecialSymbolVerify?.text =
            texts["auth_one_special_character"]
        binding.charactersCountVerify?.text =
            texts["auth_8_characters"]

        binding.next?.text =
            texts["auth_Next"]
        binding.passwordToggleButton?.text =
            texts["auth_show"]

        val agreeToText = texts["login_agree_to"]
        val termsAndConditionsText =
            texts["login_terms_and_conditions"]
        val andTheText =
            texts["login_and_the"]
        val privacyPolicyText =
            texts["settings_Privacy_Policy"]
        // The four parts are joined with single spaces, and setSpannableText then receives each
        // link word from this combined string along with a click action for it.
        val textToBuild =
            SpannableString("$agreeToText $termsAndConditionsText $andTheText $privacyPolicyText")

        termsAndConditionsText?.let { termsAndConditionsText ->
            textToBuild.setSpannableText(termsAndConditionsText) {
                // The URL is looked up at click time from the stored map, and a missing key gives
                // an empty string rather than null.
                presenter.handleUrl(localizedStrings?.get("settings_Terms_Of_Service").orEmpty())
            }
        }

        privacyPolicyText?.let { privacyPolicyText ->
            textToBuild.setSpannableText(privacyPolicyText) {
                presenter.handleUrl(localizedStrings?.get("settings_Privacy_Policy").orEmpty())
            }
        }

        binding.termsConditionsPrivacyPolicyText.text = textToBuild
        // Without LinkMovementMethod, the TextView does not deliver taps to its clickable spans.
        binding.termsConditionsPrivacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun applyColors() {
        super.applyColors()

        setColorToViews(
            colorsProvider.getDefaultTextColor(),
            binding.title,
            binding.stepInfo,
            binding.password,
            binding.passwordToggleButton,
            binding.termsConditionsPrivacyPolicyText
        )

        // The rule rows get the default text color plus a separate color resource that is passed
        // for their checked state.
        setColorToCheckedTextViews(
            colorsProvider.getDefaultTextColor(),
            arrayOf(
                binding.lettersCaseVerify,
                binding.oneNumberVerify,
                binding.oneSpecialSymbolVerify,
                binding.charactersCountVerify
            ),
            requireContext().getColor(R.color.sign_up_verify_text_checked)
        )
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(
            fontsProvider.bodyFont,
            binding.stepInfo,
            binding.password,
            binding.passwordInput,
            binding.lettersCaseVerify,
            binding.oneNumberVerify,
            binding.oneSpecialSymbolVerify,
            binding.charactersCountVerify,
            binding.termsConditionsPrivacyPolicyCheckbox,
            binding.termsConditionsPrivacyPolicyText,
            binding.next
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.next.apply {
            val nextButtonBackground = StateListDrawable().apply {
                // The disabled entry is added first because StateListDrawable uses the first entry
                // whose states match, and -state_enabled matches whenever the view is not enabled.
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                    )
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        getPrimaryColor()
                    )
                )
            }
            background = nextButtonBackground
            setOnClickListener(FragmentClickListener(this@ResetPasswordFragment, 1))
        }

        // Any checkbox change re-runs validation, so Next follows the terms agreement as well as
        // the password.
        binding.termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, _ ->
            validate()
        }

        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                validate()
                // Any edit hides the message shown by showNewPasswordAlreadyUsedError, so a stale
                // reused-password error does not stay on screen.
                binding.errorText.isGone = true
            }
        })

        binding.passwordToggleButton?.setOnClickListener(ProfileFragmentLambda7(this, 5))
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onNavigateBack() {
        // Finishes the host activity only when handleBackButtonClick returns false.
        if (!handleBackButtonClick()) activity?.finish()
    }

    // Ticks each password rule and enables Next only when all rules pass and the terms are accepted
    private fun validate() {
        binding.lettersCaseVerify.isChecked = isPasswordMatch("(?=.*[a-z])(?=.*[A-Z])")
        binding.oneNumberVerify.isChecked = isPasswordMatch("^(?=.*\\d).+$")
        binding.oneSpecialSymbolVerify.isChecked =
            isPasswordMatch("(?=.*[@#\$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]|•√π÷×¶∆£¢€¥^°={}\\%©®™✓])")
        // Length is counted on the trimmed text: "  Abc1!xy " trims to seven characters, so it
        // fails this rule.
        binding.charactersCountVerify.isChecked = isPasswordMatch(".{8,}")

        // Next needs all four rules, so three ticked rows still leave isPasswordValid false.
        isPasswordValid =
            binding.lettersCaseVerify.isChecked &&
                    binding.oneNumberVerify.isChecked &&
                    binding.oneSpecialSymbolVerify.isChecked &&
                    binding.charactersCountVerify.isChecked
        // Read directly from the checkbox on each call.
        isTermsConditionsAgreed = binding.termsConditionsPrivacyPolicyCheckbox.isChecked

        binding.next.isEnabled = isTermsConditionsAgreed && isPasswordValid
    }

    private fun isPasswordMatch(expression: String?): Boolean {
        // Leading and trailing whitespace is trimmed before every rule check.
        return binding.passwordInput.text?.trim().toString()
            .isMatchesRegexp(expression.orEmpty())
    }

    override fun showNoInternetDialog() {
        // Reads localizedStrings, so an entry that is missing, or a map that setLocalization has
        // not yet set, reaches the dialog as null.
        val title = localizedStrings?.get("constants_Uh_Oh")
        val message = localizedStrings?.get("work_order_try_later_error_message")
        val secondaryButtonText = localizedStrings?.get("OK")

        UpdatePasswordResultDialogFragment.newInstance(
            dialogTitle = title,
            dialogMessage = message,
            dialogButton = secondaryButtonText,
            primaryColor = getPrimaryColor(),
            isSuccess = false
        ).show(childFragmentManager, "dialogTag")
    }

    override fun showNewPasswordAlreadyUsedError(message: String) {
        // Because of the null-safe calls, nothing happens when unsafeBinding is null; otherwise
        // the message stays visible until the next password edit.
        unsafeBinding?.errorText?.apply {
            text = message
            isVisible = true
        }
    }
}
