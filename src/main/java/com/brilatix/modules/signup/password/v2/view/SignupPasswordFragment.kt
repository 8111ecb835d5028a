/*
 * Shows the sign-up step where the user creates a password, checks it live against four rules and
 * hands it to the presenter. Each text change re-runs the rules, ticks the matching check marks
 * and enables the next button only when all four pass. The next button and the keyboard Done
 * action both trim the text, copy it into the sign-up entity taken from the arguments and call the
 * presenter with the optional code. A toggle switches the field between hidden and visible text.
 * Colours, fonts and localized strings are applied through hooks of the base sign-up fragment, and
 * setLocalization keeps the string map that the toggle later reads.
 */
package com.brilatix.modules.signup.password.v2.view

import android.text.InputType
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat

import com.brilatix.R
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.isMatchesRegexp
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setHintSpannableString
import com.brilatix.databinding.FragmentSignUpPasswordBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.signup.password.v2.contract.SignupPasswordContract
import com.brilatix.modules.signup.password.v2.di.SignupPasswordComponent
import com.brilatix.modules.signup.password.v2.presenter.SignupPasswordPresenter
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.signup.password.v2.di.DaggerSignupPasswordComponent
import com.brilatix.app.HqoApplication

class SignupPasswordFragment :
        BaseSignUpFragment<SignupPasswordPresenter, SignupPasswordContract.View, FragmentSignUpPasswordBinding>(),
        SignupPasswordContract.View {

    override fun applyColors() {
        super.applyColors()
        val checkedTextViews = arrayOf(
                binding.lettersCaseVerify,
                binding.oneNumberVerify,
                binding.oneSpecialSymbolVerify,
                binding.charactersCountVerify,
        )
        val textViews = arrayOf(
                binding.title,
                binding.password,
                binding.passwordToggleButton,
        )
        setColorToViews(colorsProvider.defaultTextColor, *textViews)
        setColorToCheckedTextViews(colorsProvider.defaultTextColor, checkedTextViews, requireContext().getColor(R.color.signup_create_password_conditions_text_color))
        // The two colours line up with the two state sets below: checked marks take the primary
        // colour, and unchecked ones take the inactive colour.
        val checkedColor = listOf(
                getPrimaryColor(),
                requireContext().getColor(R.color.signup_create_password_checkmarks_inactive_color),
        ).toIntArray()
        val colorStateList = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_checked)),
                checkedColor
        )
        TextViewCompat.setCompoundDrawableTintList(binding.lettersCaseVerify, colorStateList)
        TextViewCompat.setCompoundDrawableTintList(binding.oneNumberVerify, colorStateList)
        TextViewCompat.setCompoundDrawableTintList(binding.oneSpecialSymbolVerify, colorStateList)
        TextViewCompat.setCompoundDrawableTintList(binding.charactersCountVerify, colorStateList)
    }

    override fun applyFonts() {
        super.applyFonts()
        val titleTextViews = arrayOf(
                binding.title,
        )
        applyToViews(fontsProvider.titleFont, *titleTextViews)
        val bodyTextViews = arrayOf(
                binding.password,
                binding.passwordInput,
                binding.lettersCaseVerify,
                binding.oneNumberVerify,
                binding.oneSpecialSymbolVerify,
                binding.charactersCountVerify,
                binding.next,
        )
        applyToViews(fontsProvider.bodyFont, *bodyTextViews)
    }

    /**
     * Lists the keys to load, including every key read by setLocalization and the show/hide
     * toggle.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "signup_Create_password",
            "auth_Password",
            "auth_tap_to_type_password",
            "auth_upper_and_lower_cases",
            "auth_one_number",
            "auth_8_characters",
            "auth_one_special_character",
            "auth_Next",
            "Cancel",
            "auth_show",
            "auth_hide",
            "constants_Uh_Oh",
            "constants_went_wrong",
            "OK"
        )

    override val viewForBind: SignupPasswordContract.View
        get() = this
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpPasswordBinding = FragmentSignUpPasswordBinding::inflate
    override val toolbarId: Int
        get() = R.id.toolbar
    override val cancelView: TextView?
        get() = binding.cancel

    /**
     * Built on first access, so it needs the fragment attached to an activity whose application is
     * HqoApplication; otherwise requireActivity or the cast throws.
     */
    private val component: SignupPasswordComponent by lazy { DaggerSignupPasswordComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the argument is missing or is not a SignUpEntity; both submit paths then copy
        // the password into a new default SignUpEntity instead.
        val signUpEntity = arguments?.getSerializable(ARGUMENT_SIGNUP) as? SignUpEntity

        // The button's colour follows isEnabled, which only the text watcher sets: disabled shows
        // the inactive colour, enabled shows the primary colour.
        binding.next.background = StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)))
            addState(intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, getPrimaryColor()))
        }
        binding.next.setOnClickListener {
            binding.passwordInput.text?.toString()?.trim()?.let {
                // The code is null when newInstance got no code, because bundleOf stores the null
                // and the safe cast keeps it null.
                presenter.handleNextClick((signUpEntity ?: SignUpEntity()).copy(password = it), arguments?.get(ARGUMENT_SIGNUP_CODE) as? Int)
            }
        }
        binding.passwordInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    override fun afterTextChanged(s: Editable?) {
                        // Every rule updates its own check mark; the next button needs all of them.
                        val nextButtonState =
                                isPasswordMatch("(?=.*[a-z])(?=.*[A-Z])").apply {
                                    // Plain Boolean `and` evaluates both sides, unlike `&&`, so
                                    // later rules still run and update their marks after an
                                    // earlier rule fails.
                                    binding.lettersCaseVerify.isChecked = this
                                } and isPasswordMatch("^(?=.*\\d).+$").apply {
                            binding.oneNumberVerify.isChecked = this
                        } and isPasswordMatch("(?=.*[@#\$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]" +
                                "|•√π÷×¶∆£¢€¥^°={}\\%©®™✓])").apply {
                            binding.oneSpecialSymbolVerify.isChecked = this
                        } and isPasswordMatch(".{8,}").apply {
                            binding.charactersCountVerify.isChecked = this
                        }
                        // For example "Abcdef1!" passes all four rules and enables the button,
                        // while "abcdef1!" fails only the case rule, so the button stays disabled.
                        binding.next.isEnabled = nextButtonState
                    }
                }
        )
        binding.passwordToggleButton?.setOnClickListener {
            with(binding.passwordInput) {
                // True only for exactly this input type; any other value counts as hidden, so a
                // tap in that case switches the field to visible text.
                val isVisible = inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                inputType = InputType.TYPE_CLASS_TEXT or if (isVisible) InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // The label names the next action: "auth_hide" while the text is visible. Before
                // setLocalization runs, localizedStrings may be null and the label is cleared.
                binding.passwordToggleButton.text = localizedStrings?.get(if (isVisible) "auth_show" else "auth_hide")
                // Puts the cursor back at the end of the text after the input type changes.
                setSelection(text.length)
            }
        }
        // The keyboard Done action submits exactly as the next button does, and only when it is enabled.
        binding.passwordInput.onSubmit(EditorInfo.IME_ACTION_DONE) {
            binding.passwordInput.text?.toString()?.trim()?.takeIf { binding.next.isEnabled }?.let { password ->
                presenter.handleNextClick((signUpEntity ?: SignUpEntity()).copy(password = password), arguments?.get(ARGUMENT_SIGNUP_CODE) as? Int)
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onNavigateBack() {
        // The base class gets the first chance to handle back, and the presenter is asked only
        // when that call returns false.
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    private fun isPasswordMatch(regExp: String): Boolean {
        // The text is trimmed before matching, the same way the submit paths trim it. For example
        // " Abcd12! " is nine characters raw but seven after trimming, so the ".{8,}" rule fails.
        return binding.passwordInput.text?.trim().toString().isMatchesRegexp(regExp)
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Kept for the toggle listener, which reads the show/hide labels after this call.
        localizedStrings = texts
        binding.cancel.text = texts["Cancel"]
        binding.title?.text = texts["signup_Create_password"]
        binding.password?.text = texts["auth_Password"]
        binding.passwordInput?.hint = texts["auth_tap_to_type_password"]
        // Replaces the plain hint set above with a sized span, falling back to the bundled string
        // when the key is missing from the map.
        binding.passwordInput?.setHintSpannableString(
                texts["auth_tap_to_type_password"] ?: getString(R.string.auth_tap_to_type_password),
                R.dimen.text_size_14
        )
        binding.lettersCaseVerify?.text = texts["auth_upper_and_lower_cases"]
        binding.oneNumberVerify?.text = texts["auth_one_number"]
        binding.oneSpecialSymbolVerify?.text = texts["auth_one_special_character"]
        binding.charactersCountVerify?.text = texts["auth_8_characters"]
        binding.next?.text = texts["auth_Next"]
        // Always resets the label to "auth_show", whatever the field's current input type is.
        binding.passwordToggleButton?.text = texts["auth_show"]
    }

    companion object {

        /**
         * The entity and the optional code travel in the arguments bundle, so onViewCreated reads
         * them back from there.
         */
        fun newInstance(signUpEntity: SignUpEntity, code: Int? = null): SignupPasswordFragment {
            return SignupPasswordFragment().apply {
                arguments = bundleOf(
                        ARGUMENT_SIGNUP to signUpEntity,
                        ARGUMENT_SIGNUP_CODE to code
                )
            }
        }

        private const val ARGUMENT_SIGNUP = "sign_up_entity"
        private const val ARGUMENT_SIGNUP_CODE = "argument_sign_up_code"
    }
}
