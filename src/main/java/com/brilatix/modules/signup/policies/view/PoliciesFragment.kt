/*
 * Runs the sign-up step where the user must accept the terms and privacy policy and may opt in to
 * email. Sign-up state comes from the fragment arguments (the entity, the SSO flag, the login-flow
 * flag and the SSO transaction id), and each getter reads it again on every access. The presenter
 * delivers localized texts to setLocalization, which builds clickable phrases whose taps go back
 * to the presenter for policy URLs and the contact-us mail. Next packs the checkbox states and
 * entity fields into a UserUpdateEntity for the presenter's goToNextScreen, and the presenter
 * calls back to show or hide loading, send mail and send the identify call.
 */
package com.brilatix.modules.signup.policies.view

import android.widget.TextView
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.brilatix.R
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSignUpPoliciesBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import java.util.Locale
import com.brilatix.modules.signup.policies.di.DaggerPoliciesComponent
import com.brilatix.modules.signup.policies.di.PoliciesComponent
import com.brilatix.app.HqoApplication

@StabilityInferred(parameters = 0)
class PoliciesFragment : BaseSignUpFragment<PoliciesPresenter, PoliciesContract.View,
        FragmentSignUpPoliciesBinding>(), PoliciesContract.View {

    companion object {
        fun newInstance(bundle: Bundle): PoliciesFragment =
            PoliciesFragment().apply {
                arguments = bundle
            }
    }

    /**
     * Built lazily because requireActivity() throws until the fragment is attached, so
     * injectDependencies must not run before attachment.
     */
    private val component: PoliciesComponent by lazy { DaggerPoliciesComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpPoliciesBinding get() =
        FragmentSignUpPoliciesBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * In the login flow, back closes the whole activity. Otherwise the base class's
     * handleBackButtonClick gets the first chance, and the presenter navigates back only when that
     * returns false.
     */
    override fun onNavigateBack() {
        if (isLoginFlow) {
            requireActivity().finish()
        } else {
            if (!handleBackButtonClick()) {
                presenter.handleNavigationBack()
            }
        }
    }

    /**
     * Only one of the two email-acceptance keys is requested, and setLocalization tells which
     * variant it received by checking whether the cf key is present. The second element of the
     * pair is the building uuid, which is null when no entity was passed.
     */
    override fun getLocalizationKeys(isCadillacOrConcierge: Boolean) =
        Pair(
            listOf(
                "login_agree_to",
                "login_and_the",
                "login_terms_and_conditions",
                "settings_Privacy_Policy",
                "auth_Next",
                "Cancel",
                "password_Contact_Us",
                "auth_Review_app_policies",
                if (isCadillacOrConcierge) "login_cf_email_acceptance" else "login_email_acceptance",
                "constants_Uh_Oh",
                "constants_went_wrong",
                "OK"
            ),
            signUpEntity?.buildingUuid
        )

    @Suppress("UNCHECKED_CAST")
    override fun setLocalization(
        texts: Map<String, String>,
        isIvanhoeBuilding: Boolean
    ) {
        this.localizedStrings = texts
        binding.apply {
            title?.text = texts["auth_Review_app_policies"]
            cancel.text = texts["Cancel"]
            next?.text = texts["auth_Next"]

            val agreeTo = texts["login_agree_to"]
            val termsAndConditions = texts["login_terms_and_conditions"]
            val andThe = texts["login_and_the"]
            val privacyPolicy = texts["settings_Privacy_Policy"]
            // A missing text shows up as the word null in the sentence, and the let calls below
            // then attach no link for it.
            val spannable = SpannableString("$agreeTo $termsAndConditions $andThe $privacyPolicy")
            // Each span covers that phrase's text inside the sentence, and a tap calls
            // presenter.handleUrlClick with the phrase as both arguments.
            termsAndConditions?.let { setSpannableText(spannable, it) }
            privacyPolicy?.let { setSpannableText(spannable, it) }
            termsConditionsPrivacyPolicyText.apply {
                text = spannable
                // Without LinkMovementMethod, clickable spans get no taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
            // The flag defaults to false, and a missing flag client also gives false, so in both
            // cases the opt-in row is hidden.
            val enableEmailOptIn =
                darklyListener.getLaunchDarkly(
                    this@PoliciesFragment as BaseFragment<BasePresenter, BaseView, ViewBinding>
                )?.boolVariation("signup-email-opt-in-checkbox", false) ?: false
            val optInContent = if (texts.containsKey("login_cf_email_acceptance")) {
                texts["login_cf_email_acceptance"]
            } else {
                texts["login_email_acceptance"]
            }
            // Lowercased with the device locale, so "Contact Us" becomes "contact us". That same
            // lowercase string replaces {link} and is then searched for as the span, so the two
            // always match.
            val contactUs = texts["password_Contact_Us"]?.lowercase(Locale.getDefault())
            val isCfContent = texts.containsKey("login_cf_email_acceptance")
            // When the flag is on but the Contact Us text is missing, neither branch changes the
            // opt-in views, so they keep their layout state.
            if (enableEmailOptIn) {
                contactUs?.let { link ->
                    val contactUsSpannable = if (isCfContent) {
                        // The cf variant fills only {link}, while the other also fills {appBrand}
                        // with a fixed string.
                        SpannableString(
                            optInContent
                                ?.replace("{link}", link)
                        )
                    } else {
                        SpannableString(
                            optInContent
                                ?.replace("{link}", link)
                                ?.replace("{appBrand}", "EXAMPLEBRAND")
                        )
                    }
                    // A tap on the link text starts the contact-us mail flow through the
                    // presenter.
                    contactUsSpannable.setSpannableText(
                        link
                    ) { openContactUs() }

                    signinOptInText.apply {
                        text = contactUsSpannable
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            } else {
                // Hiding the checkbox matters downstream: collectUserInfoAndAcceptPolicies and
                // sendBrazeIdentify send the opt-in value only while it is VISIBLE and send null
                // otherwise.
                signinOptInText.setVisible(false)
                signinOptInCheckbox.setVisible(false)
            }
        }
    }

    private fun openContactUs() {
        // The email may be null when no entity was passed, and it is forwarded as is.
        presenter.handleContactUsClick(signUpEntity?.email)
    }

    override fun sendMailToSupport(intent: Intent) {
        // The intent starts only if some installed activity can handle it, so with no mail app the
        // tap does nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun setSpannableText(spannable: SpannableString, type: String) {
        spannable.setSpannableText(
            type
        ) { presenter.handleUrlClick(type, type) }
    }

    override fun applyColors() {
        super.applyColors()

        val primaryColor = requireContext().getColor(R.color.sign_up_verify_text_checked)
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInText
        )
        setColorToCheckedTextViews(
            colorsProvider.defaultTextColor,
            arrayOf(),
            primaryColor
        )

        // The first state that matches wins: a checked box takes the primary color and an
        // unchecked one (the negated attribute) takes the inactive color.
        val states = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                this.getPrimaryColor(),
                requireContext().getColor(R.color.signup_create_password_checkmarks_inactive_color)
            )
        )

        // Both checkboxes share one tint list, so they look alike in each state.
        binding.signinOptInCheckbox.buttonTintList = states
        binding.termsConditionsPrivacyPolicyCheckbox.buttonTintList = states
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(
            fontsProvider.bodyFont,
            binding.termsConditionsPrivacyPolicyCheckbox,
            binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInCheckbox,
            binding.signinOptInText,
            binding.next
        )
    }

    /**
     * True only when the user came from SSO and the entity marks the username step as skipped. A
     * missing entity gives false.
     */
    override fun isUserNameFragmentSkipped(): Boolean =
        fromSso && signUpEntity?.isUserNameSkipped == true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The disabled state draws a rounded inactive-colored shape and the enabled state a
            // primary-colored one. Since the terms checkbox listener below sets isEnabled, the
            // button changes color along with it.
            next.background = StateListDrawable().apply {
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
            next.setOnClickListener {
                // With no entity in the arguments, Next does nothing.
                signUpEntity?.let { collectUserInfoAndAcceptPolicies(it) }
            }
            // Next is enabled only while the terms box is checked.
            termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, _ ->
                binding.next.isEnabled = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
            }
        }
    }

    /**
     * The building uuid goes into defaultBuildingUuid or buildingsUuid depending on fromSso,
     * because each getIfOrElse call has null in the opposite arm. Blank strings count as absent,
     * so a uuid of "  " sends null in both. emailAccepted is null rather than false when the
     * opt-in checkbox is hidden.
     */
    override fun collectUserInfoAndAcceptPolicies(signUpEntity: SignUpEntity) =
        presenter.goToNextScreen(
            signUpEntity.email.orEmpty(),
            fromSso,
            arguments?.getString("sso_transaction_uuid").orEmpty(),
            UserUpdateEntity(
                termsAccepted = binding.termsConditionsPrivacyPolicyCheckbox.isChecked,
                emailAccepted = binding.signinOptInCheckbox
                    .takeIf { it.visibility == View.VISIBLE }
                    ?.isChecked,
                defaultBuildingUuid = fromSso.getIfOrElse(
                    null,
                    signUpEntity.buildingUuid?.takeIf { it.isNotBlank() }),
                firstName = signUpEntity.firstName?.takeIf { it.isNotBlank() },
                lastName = signUpEntity.lastName?.takeIf { it.isNotBlank() },
                setUserCompany = fromSso.getIfOrElse(true, null),
                buildingsUuid = fromSso.getIfOrElse(
                    signUpEntity.buildingUuid?.takeIf { it.isNotBlank() }?.let { listOf(it) },
                    null
                )
            ), signUpEntity
        )

    /**
     * Deserialized from the arguments on every read. The safe cast yields null when the key is
     * missing or holds another type.
     */
    internal val signUpEntity: SignUpEntity?
        get() = arguments?.getSerializable("sign_up_entity") as? SignUpEntity

    internal val fromSso: Boolean
        get() = arguments?.getBoolean("from_sso") ?: false

    internal val isLoginFlow: Boolean
        get() = arguments?.getBoolean("is_login_flow", false) ?: false

    override val viewForBind: PoliciesContract.View get() = this

    override val toolbarId: Int get() = R.id.toolbar

    override val cancelView: TextView? get() = binding.cancel

    /**
     * This overload and the empty setLocalization below do nothing here. The two-argument versions
     * carry the localization work.
     */
    override fun getLocalizationKeys() = listOf<String>()

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun showLoading() {
        binding.progressPolicies.setVisible(true)
        // The spinner rotates a full turn about its own center (0.5 relative on both axes) at
        // constant speed and repeats forever. It stops only when hideLoading clears the animation.
        binding.progressPolicies.startAnimation(RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            duration = resources.getLong(R.integer.button_progress_animation_duration)
        })
    }

    override fun hideLoading() {
        binding.progressPolicies.clearAnimation()
        binding.progressPolicies.setVisible(false)
    }

    /**
     * Nothing is sent without a userUuid. The opt-in value follows the same visibility rule as
     * collectUserInfoAndAcceptPolicies.
     */
    override fun sendBrazeIdentify(signUpEntity: SignUpEntity) {
        signUpEntity.userUuid?.let {
            sendRegisterBrazeIdentify(
                it,
                signUpEntity.firstName,
                signUpEntity.lastName,
                signUpEntity.email,
                if (binding.signinOptInCheckbox.visibility == View.VISIBLE) binding.signinOptInCheckbox.isChecked else null
            )
        }
    }
}
