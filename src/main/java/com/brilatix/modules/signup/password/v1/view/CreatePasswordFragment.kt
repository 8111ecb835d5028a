/*
 * Drives the password step of sign-up, working on the SignUpEntity passed in through the fragment
 * arguments. Each password edit and each terms checkbox change reruns validate(), which ticks four
 * rule indicators and enables Next only when all four rules pass and the terms box is checked.
 * Next, or the keyboard Done action, writes the password and consent choices onto that same entity
 * and hands it to the presenter. setLocalization builds the clickable terms and privacy text and,
 * behind a feature flag, the email opt-in text, and stores the texts used later by the show/hide
 * toggle. After the presenter reports the authenticated user, sendBrazeIdentify sends the identify
 * call when a uuid exists, then asks the presenter to navigate on.
 */
package com.brilatix.modules.signup.password.v1.view

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding
import com.brilatix.R
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.isMatchesRegexp
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setHintSpannableString
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSignUpCreatePasswordBinding
import com.brilatix.entities.signup.SignUpAuthUserEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.signup.password.v1.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.v1.di.CreatePasswordComponent
import com.brilatix.modules.signup.password.v1.presenter.CreatePasswordPresenter
import java.util.Locale
import com.brilatix.modules.signup.password.v1.di.DaggerCreatePasswordComponent
import com.brilatix.app.HqoApplication

class CreatePasswordFragment : BaseSignUpFragment<CreatePasswordPresenter, CreatePasswordContract.View, FragmentSignUpCreatePasswordBinding>(), CreatePasswordContract.View {

    companion object {
        private const val ENTITY_EXTRA = "sign_up_entity"
        private const val FROM_SSO_KEY = "from_sso"

        /**
         * The entity travels as a Serializable and is read back with getSerializable in two
         * places. The SSO flag is only read in sendBrazeIdentify, where a missing value counts as
         * false.
         */
        fun newInstance(signUpEntity: SignUpEntity, fromSso: Boolean) = CreatePasswordFragment().apply {
            val args = bundleOf(
                ENTITY_EXTRA to signUpEntity,
                FROM_SSO_KEY to fromSso
            )
            arguments = args
        }
    }

    /**
     * Both flags are written only by validate() and read there to decide whether Next is enabled.
     */
    private var isTermsConditionsAgreed: Boolean = false
    private var isPasswordValid: Boolean = false

    /**
     * Built lazily because requireActivity() throws until the fragment is attached, so the first
     * access must come from injectDependencies after attachment.
     */
    private val component: CreatePasswordComponent by lazy { DaggerCreatePasswordComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override val toolbarId: Int get() = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCreatePasswordBinding get() = FragmentSignUpCreatePasswordBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: CreatePasswordContract.View get() = this

    override fun getLocalizationKeys(): List<String> = emptyList()

    /**
     * The last key depends on the flag, and setLocalization later infers that flag from which of
     * the two acceptance keys came back. For example, true requests login_cf_email_acceptance, so
     * isBuildingUuidPresent becomes true. The building uuid comes from the argument entity and is
     * null if that entity is missing.
     */
    override fun getLocalizationKeys(isCadillacOrConcierge: Boolean): Pair<List<String>, String?> =
        listOf(
            "signup_Create_password",
                "auth_Password",
                "auth_tap_to_type_password",
                "auth_upper_and_lower_cases",
                "auth_one_number",
                "auth_8_characters",
                "auth_one_special_character",
                "login_agree_to",
                "login_and_the",
                "login_terms_and_conditions",
                "settings_Privacy_Policy",
                "settings_Terms_Of_Service",
                "auth_Next",
                "Cancel",
                "auth_show",
                "auth_hide",
                "password_Contact_Us",
                "Accessibility_back_button",
                if (isCadillacOrConcierge) "login_cf_email_acceptance" else "login_email_acceptance"
        ) to arguments?.getSerializable(ENTITY_EXTRA).let { it as? SignUpEntity }?.buildingUuid

    override val cancelView: TextView? get() = binding.cancel



    /**
     * The presenter handles back only when the base class's handleBackButtonClick does not consume
     * it.
     */
    override fun onNavigateBack() {
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once and captured by both the Next click and the Done action, so both mutate the
        // same instance. If it is null, neither reaches the presenter.
        val entity = (arguments?.getSerializable(ENTITY_EXTRA) as? SignUpEntity)
        with(binding.next) {
            // The two state specs are mutually exclusive, so the button shows the inactive color
            // while validate() keeps it disabled and the primary color once it is enabled.
            background = StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive))
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, getPrimaryColor())
                )
            }
            setOnClickListener {
                handleNextButtonClick(entity)
            }
        }

        // Reruns the full validation so Next reflects the checkbox and the password together, not
        // the checkbox alone.
        binding.termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, isChecked ->
            validate()
        }

        with(binding.passwordInput) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Runs after every edit, including deletions, so the indicators and Next always
                // match the current text.
                override fun afterTextChanged(s: Editable?) {
                    validate()
                }
            })
        }

        binding.passwordToggleButton?.setOnClickListener {
            with(binding.passwordInput) {
                // Masking keeps only the variation bits. For TYPE_CLASS_TEXT or VISIBLE_PASSWORD
                // the masked value equals VISIBLE_PASSWORD, so the tap switches back to hidden.
                val isCurrentlyVisible = (inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

                inputType =
                    if (isCurrentlyVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

                // The label names what the next tap will do: revealing the password shows the hide
                // text, and hiding it shows the show text. It reads localizedStrings, which stays
                // null until setLocalization has run.
                binding.passwordToggleButton?.text = if (isCurrentlyVisible.not()) {
                    localizedStrings?.get("auth_hide")
                } else {
                    localizedStrings?.get("auth_show")
                }

                // Puts the caret after the last character once the input type has been replaced,
                // so typing continues at the end.
                this.setSelection(text.length)
            }
        }

        // The Done key submits only when Next is enabled (valid password, terms agreed).
        binding.passwordInput.onSubmit(EditorInfo.IME_ACTION_DONE) {
            if (binding.next.isEnabled) handleNextButtonClick(entity)
        }
    }

    /**
     * Mutates the argument entity in place and passes that same object to the presenter.
     * isEmailAccepted is null rather than false when the opt-in checkbox is hidden, which happens
     * whenever the feature flag is off.
     */
    private fun handleNextButtonClick(entity: SignUpEntity?) {
        entity?.apply {
            password = binding.passwordInput.text.toString()
            isTermAccepted = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
            isEmailAccepted = if (binding.signinOptInCheckbox.isVisible) {
                binding.signinOptInCheckbox.isChecked
            } else {
                null
            }
        }?.let {
            presenter.handleNextClick(it)
        }
    }

    /**
     * Every call recomputes all four rules from scratch. For example, a long enough password with
     * mixed case and a digit but no listed symbol leaves oneSpecialSymbolVerify unchecked, so Next
     * stays disabled even with the terms box checked.
     */
    private fun validate() {
        binding.lettersCaseVerify.isChecked = isPasswordMatch("(?=.*[a-z])(?=.*[A-Z])")
        binding.oneNumberVerify.isChecked = isPasswordMatch("^(?=.*\\d).+$")
        // Only characters inside this class count as special, so a space or any unlisted symbol
        // does not satisfy the rule.
        binding.oneSpecialSymbolVerify.isChecked = isPasswordMatch("(?=.*[@#$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]|\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\u00a3\u00a2\u20ac\u00a5^\u00b0={}\\%\u00a9\u00ae\u2122\u2713])")
        // Length is counted on the trimmed text, so surrounding spaces do not help reach eight
        // characters.
        binding.charactersCountVerify.isChecked = isPasswordMatch(".{8,}")
        isPasswordValid = binding.lettersCaseVerify.isChecked && binding.oneNumberVerify.isChecked && binding.oneSpecialSymbolVerify.isChecked && binding.charactersCountVerify.isChecked
        isTermsConditionsAgreed = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
        binding.next.isEnabled = isTermsConditionsAgreed && isPasswordValid
    }

    /**
     * Rules are checked against the trimmed text, while handleNextButtonClick submits the
     * untrimmed text.
     */
    private fun isPasswordMatch(regexp: String): Boolean {
        return binding.passwordInput.text?.trim().toString().isMatchesRegexp(regexp)
    }

    override fun setLocalization(texts: Map<String, String>, isIvanhoeBuilding: Boolean) {
        // Kept for the show/hide toggle, which looks up its labels here after localization.
        localizedStrings = texts
        with(binding.cancel) {
            text = texts["Cancel"]
        }
        binding.title?.text = texts["signup_Create_password"]
        binding.password?.text = texts["auth_Password"]
        binding.passwordInput?.hint = texts["auth_tap_to_type_password"]
        // Overrides the plain hint set just above with a sized spannable hint, falling back to the
        // bundled string resource when the key is absent.
        binding.passwordInput?.setHintSpannableString(texts["auth_tap_to_type_password"] ?: getString(R.string.auth_tap_to_type_password), R.dimen.text_size_14)
        binding.lettersCaseVerify?.text = texts["auth_upper_and_lower_cases"]
        binding.oneNumberVerify?.text = texts["auth_one_number"]
        binding.oneSpecialSymbolVerify?.text = texts["auth_one_special_character"]
        binding.charactersCountVerify?.text = texts["auth_8_characters"]
        binding.next?.text = texts["auth_Next"]
        binding.passwordToggleButton?.text = texts["auth_show"]

        val termsAndConditions = texts["login_agree_to"]
        val and = texts["login_and_the"]
        val terms = texts["login_terms_and_conditions"]
        val privacyPolicy = texts["settings_Privacy_Policy"]
        // The link labels appear inside the sentence, so the spans below attach to their text
        // within this combined string.
        val termsConditionsPrivacyPolicyExtendedText = "$termsAndConditions $terms $and $privacyPolicy"
        val termsConditionsPrivacyPolicyText = SpannableString(termsConditionsPrivacyPolicyExtendedText)
        terms?.let {
            termsConditionsPrivacyPolicyText.setSpannableText(it) {
                // The URL comes from the Terms_Of_Service text, and the link label is passed
                // alongside it.
                presenter.handleUrlClick(texts["settings_Terms_Of_Service"].orEmpty(), terms)
            }
        }
        privacyPolicy?.let {
            termsConditionsPrivacyPolicyText.setSpannableText(it) {
                presenter.handleUrlClick(texts["settings_Privacy_Policy"].orEmpty(), privacyPolicy)
            }
        }

        binding.termsConditionsPrivacyPolicyText.apply {
            this.text = termsConditionsPrivacyPolicyText
            // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The flag defaults to false, and a null result counts as disabled because of the == true
        // check below.
        val isEmailOptInEnabled = darklyListener.getLaunchDarkly(this as BaseFragment<BasePresenter, BaseView, ViewBinding>)
            ?.boolVariation("signup-email-opt-in-checkbox", false)
        val emailAcceptanceText = if (texts.containsKey("login_cf_email_acceptance")) {
            texts["login_cf_email_acceptance"]
        } else {
            texts["login_email_acceptance"]
        }

        val contactUsText = texts["password_Contact_Us"]?.lowercase(Locale.getDefault())
        // The cf key is present only when getLocalizationKeys was asked for it, so its presence
        // marks the building case.
        val isBuildingUuidPresent = texts.containsKey("login_cf_email_acceptance")
        // If the flag is on but the contact text is missing, the opt-in views keep whatever text
        // and visibility the layout gives them.
        if (isEmailOptInEnabled == true) {
            if (contactUsText != null) {
                // {link} becomes the lowercased contact text in both cases, and only the
                // non-building branch also fills {appBrand} with a fixed brand name.
                val signinOptInText = if (isBuildingUuidPresent) {
                    SpannableString(emailAcceptanceText?.replace("{link}", contactUsText))
                } else {
                    SpannableString(emailAcceptanceText?.replace("{link}", contactUsText)?.replace("{appBrand}", "SAMPLEBRAND"))
                }

                // Building-specific contact pages open in the browser, otherwise the support flow is used
                signinOptInText.setSpannableText(contactUsText) {
                    // The building cases open a fixed contact page in an external activity, and
                    // every other case goes through the presenter's support flow.
                    if (isBuildingUuidPresent || isIvanhoeBuilding) {
                        val url = if (isBuildingUuidPresent) "https://www.partner-one.example/contact-us.html" else if (isIvanhoeBuilding) "https://www.partner-two.example/nous-joindre/" else "https://www.app-vendor.example/eula"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } else {
                        (presenter as CreatePasswordContract.Presenter).handleSupportClick()
                    }
                }

                binding.signinOptInText.apply {
                    this.text = signinOptInText
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } else {
            // Hiding the checkbox makes handleNextButtonClick and sendBrazeIdentify both send null
            // for the email choice.
            binding.signinOptInText.setVisible(false)
            binding.signinOptInCheckbox.setVisible(false)
        }
    }

    /**
     * Only sets the accessibility description for the toolbar back button.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title, binding.password, binding.passwordToggleButton, binding.termsConditionsPrivacyPolicyText, binding.signinOptInText
        )
        setColorToCheckedTextViews(
            colorsProvider.defaultTextColor,
            arrayOf(binding.lettersCaseVerify, binding.oneNumberVerify, binding.oneSpecialSymbolVerify, binding.charactersCountVerify),
            requireContext().getColor(R.color.signup_create_password_conditions_text_color)
        )

        // Checked items take the primary color and unchecked items the inactive color. Because the
        // four rule indicators share this list, each one changes color as validate() toggles
        // isChecked.
        val checkBoxPlateColorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
            intArrayOf(getPrimaryColor(), requireContext().getColor(R.color.signup_create_password_checkmarks_inactive_color))
        )
        TextViewCompat.setCompoundDrawableTintList(binding.lettersCaseVerify, checkBoxPlateColorStateList)
        TextViewCompat.setCompoundDrawableTintList(binding.oneNumberVerify, checkBoxPlateColorStateList)
        TextViewCompat.setCompoundDrawableTintList(binding.oneSpecialSymbolVerify, checkBoxPlateColorStateList)
        TextViewCompat.setCompoundDrawableTintList(binding.charactersCountVerify, checkBoxPlateColorStateList)
        // The two consent checkboxes use the same checked/unchecked tint as the rule indicators.
        binding.signinOptInCheckbox.buttonTintList = checkBoxPlateColorStateList
        binding.termsConditionsPrivacyPolicyCheckbox.buttonTintList = checkBoxPlateColorStateList
    }

    override fun applyFonts() {
        super.applyFonts()
        // The title gets the title font, and every other text view below gets the body font.
        applyToViews(
            fontsProvider.titleFont,
            binding.title
        )
        applyToViews(
            fontsProvider.bodyFont,
            binding.password, binding.passwordInput,
            binding.lettersCaseVerify, binding.oneNumberVerify, binding.oneSpecialSymbolVerify, binding.charactersCountVerify,
            binding.termsConditionsPrivacyPolicyCheckbox, binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInCheckbox, binding.signinOptInText,
            binding.next
        )
    }

    override fun sendMailToSupport(intent: Intent) {
        // Starts the mail intent only when some activity can handle it; otherwise nothing happens
        // and no error is shown.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * The identify call is skipped when the entity or its uuid is null, but navigation to the next
     * screen happens in every case.
     */
    override fun sendBrazeIdentify(signupAuthUserEntity: SignUpAuthUserEntity?) {
        if (signupAuthUserEntity?.uuid != null) {
            sendRegisterBrazeIdentify(
                userUuid = signupAuthUserEntity.uuid,
                userFirstName = signupAuthUserEntity.firstName,
                userLastName = signupAuthUserEntity.lastName,
                userEmail = signupAuthUserEntity.email,
                emailSubscriptionEnabled = binding.signinOptInCheckbox.takeIf { it.isVisible }?.isChecked
            )
        }
        presenter.goToNextScreen(signupAuthUserEntity, arguments?.getBoolean(FROM_SSO_KEY) ?: false)
    }

    override fun showLoading() {
        // Delegates to the hosting activity's progress indicator rather than a view in this
        // fragment.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
