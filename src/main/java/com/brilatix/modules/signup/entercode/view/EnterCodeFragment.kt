/*
 * Sign-up screen where the user types a code and then taps Next or asks for the code to be resent.
 * The fragment passes those events to the presenter, along with the SignUpEntity that newInstance
 * stored in its arguments. The presenter answers through setIncorrectCodeVisible, showResendModal
 * and the loading hooks. Localized texts arrive through setLocalization and are kept in
 * localizedStrings, which the resend dialog reads later, so its texts are null until localization
 * has been delivered. Dependencies come from a lazily built Dagger component.
 */
package com.brilatix.modules.signup.entercode.view

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.R
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSignUpEnterCodeBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.modules.signup.entercode.di.EnterCodeComponent
import com.brilatix.modules.signup.entercode.presenter.EnterCodePresenter
import com.brilatix.utils.extensions.stopAppLaunchSpan
import com.brilatix.modules.signup.entercode.di.DaggerEnterCodeComponent
import com.brilatix.app.HqoApplication

class EnterCodeFragment :
    BaseSignUpFragment<EnterCodePresenter, EnterCodeContract.View, FragmentSignUpEnterCodeBinding>(),
    EnterCodeContract.View {

    companion object {
        /**
         * The "from_sso" and "sign_up_entity" keys are read back by isUserNameFragmentSkipped and
         * both click handlers. bundleOf stores the entity as a Serializable, which is why the
         * readers use getSerializable. A null entity reads back as null.
         */
        fun newInstance(fromSso: Boolean, signUpEntity: SignUpEntity? = null): EnterCodeFragment =
            EnterCodeFragment().apply {
                arguments = bundleOf(
                    "from_sso" to fromSso,
                    "sign_up_entity" to signUpEntity
                )
            }
    }

    /**
     * The component is lazy, so the activity is first needed when injectDependencies touches it.
     * The cast throws ClassCastException if the application is not HqoApplication.
     */
    private val component: EnterCodeComponent by lazy { DaggerEnterCodeComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpEnterCodeBinding
        get() = FragmentSignUpEnterCodeBinding::inflate

    override val toolbarId: Int
        get() = R.id.toolbar

    /**
     * setLocalization and showResendModal look up only these keys. Any key absent from the
     * delivered map gives a null text.
     */
    override fun getLocalizationKeys() = listOf(
        "auth_Enter_code",
        "auth_Enter_the_four_digit_code",
        "auth_Codes_expire_after_24_hours",
        "auth_not_get_code",
        "auth_Code_incorrect",
        "auth_Next",
        "Success",
        "auth_Check_email_four_digit_code",
        "OK",
        "Oops",
        "mobile_access_screen_went_wrong",
        "auth_try_later",
        "Cancel"
    )

    override val viewForBind: EnterCodeContract.View
        get() = this

    override val cancelView: TextView? get() = binding.cancel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The listener's Boolean sets Next's enabled state directly, so Next follows whatever
            // the code view reports.
            codeView.setCodeFilledListener { code ->
                next.isEnabled = code
            }
            // The rounded background uses the inactive color while Next is disabled and the
            // primary color once it is enabled. For example, before the code is complete,
            // isEnabled is false and the inactive drawable shows.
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
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, getPrimaryColor())
                )
            }
            next.setOnClickListener {
                handleNextButtonClicked()
            }
            doNotGetCode.setOnClickListener {
                handleResendCodeClicked()
            }
        }

        stopAppLaunchSpan()
    }

    private fun handleNextButtonClicked() {
        // The typed string is parsed with toInt, so a code such as "0427" reaches the presenter as
        // 427.
        presenter.handleNextClick(
            binding.codeView.code.toInt(),
            arguments?.getSerializable("sign_up_entity") as SignUpEntity?
        )
    }

    // The button is enabled again once the resend result dialog is shown
    private fun handleResendCodeClicked() {
        // Disabling the button keeps further taps from sending more resend requests while one is
        // pending.
        binding.doNotGetCode.isEnabled = false
        presenter.handleDidNotGetCodeClick(arguments?.getSerializable("sign_up_entity") as SignUpEntity?)
    }

    override fun onNavigateBack() {
        // The presenter's back handling runs only when handleBackButtonClick returns false.
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        super.applyColors()
        with(binding) {
            setColorToViews(colorsProvider.defaultTextColor,
                title,
                description)
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.titleFont,
            binding.title)
        applyToViews(fontsProvider.bodyFont,
            binding.description,
            binding.next,
            binding.doNotGetCode)
    }

    override fun isUserNameFragmentSkipped(): Boolean {
        // Only an SSO entry can skip the username step, and only when its entity says so. An SSO
        // entry with no entity counts as not skipped.
        if (arguments?.getBoolean("from_sso") == true) {
            val signUpEntity = arguments?.getSerializable("sign_up_entity") as SignUpEntity?
            return signUpEntity?.isUserNameSkipped ?: false
        } else {
            return false
        }
    }

    override fun setIncorrectCodeVisible(isVisible: Boolean) {
        binding.codeIncorrect.setVisible(isVisible)
    }

    override fun setLocalization(texts: Map<String, String>) {
        // The map is stored first so that showResendModal can read the same texts later.
        localizedStrings = texts
        with(binding) {
            cancel.text = texts["Cancel"]
            title?.text = texts["auth_Enter_code"]
            // Two texts are joined by a newline. If a key is missing, the string template prints
            // the word "null" in its place.
            description?.text = "${texts["auth_Enter_the_four_digit_code"]}\n${texts[
                "auth_Codes_expire_after_24_hours"]}"
            next?.text = texts["auth_Next"]
            doNotGetCode?.text = texts["auth_not_get_code"]
            codeIncorrect?.text = texts["auth_Code_incorrect"]
        }
    }

    /**
     * Success gives the "Success" title, the done icon and the check-email text. Failure gives
     * "Oops", the error icon and a message formatted from a string resource. The dialog can be
     * cancelled, and OK only dismisses it.
     */
    override fun showResendModal(success: Boolean) {
        binding.doNotGetCode.isEnabled = true
        // On failure, the message comes from the auth_resend_error_message resource. The two
        // localized fragments are passed to it as format arguments through the Sydalio plugin.
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(
                if (success) localizedStrings?.get("Success")
                else localizedStrings?.get("Oops")
            )
            .setIcon(if (success) R.drawable.ic_card_action_done_mark else R.drawable.ic_close_error)
            .setMessage(
                if (success) localizedStrings?.get("auth_Check_email_four_digit_code")
                else `$InternalALPlugin`.getStringNoDefaultValue(
                    requireContext(),
                    R.string.auth_resend_error_message,
                    localizedStrings?.get("mobile_access_screen_went_wrong"),
                    localizedStrings?.get("auth_try_later")
                )
            )
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    /**
     * Loading is shown with the activity-level progress indicator rather than a view in this
     * fragment.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
