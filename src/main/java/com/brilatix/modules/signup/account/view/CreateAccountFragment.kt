/*
 * Shows a sign-up step that collects a first and last name, or skips it when an SSO sign-up
 * already carries both names. newInstance stores the SignUpEntity, the SSO flag and the SSO
 * transaction id as arguments. onViewCreated either passes them straight to the presenter or wires
 * up the Next button, text watchers and keyboard actions. Every edit runs validateFields, which
 * stores the result in isFieldsValid and enables or disables Next. handleNextButtonClick validates
 * again, copies the typed names into the entity and hands it to the presenter.
 */
package com.brilatix.modules.signup.account.view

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
import com.brilatix.R
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpCreateAccountBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.account.di.CreateAccountComponent
import com.brilatix.modules.signup.account.presenter.CreateAccountPresenter
import com.brilatix.modules.signup.base.view.BaseSignUpFragment
import com.brilatix.utils.extensions.disableCopyPasteInRelease
import com.brilatix.modules.signup.account.di.DaggerCreateAccountComponent
import com.brilatix.app.HqoApplication

class CreateAccountFragment : BaseSignUpFragment<CreateAccountPresenter, CreateAccountContract.View, FragmentSignUpCreateAccountBinding>(),
    CreateAccountContract.View {

    /**
     * Built lazily because requireActivity throws until the fragment is attached, so
     * injectDependencies must not run before that point.
     */
    private val component: CreateAccountComponent by lazy { DaggerCreateAccountComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }
    /**
     * Only validateFields writes this, and it stays false until the first validation.
     */
    private var isFieldsValid = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCreateAccountBinding
        get() = FragmentSignUpCreateAccountBinding::inflate
    override val toolbarId: Int
        get() = R.id.toolbar
    override val viewForBind: CreateAccountContract.View
        get() = this

    override val cancelView: TextView?
        get() = binding.cancel

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null when the argument is missing or has another type; both names
        // are then null and the SSO shortcut below is not taken.
        val signUpEntity = arguments?.getSerializable("sign_up_entity") as? SignUpEntity
        val firstName = signUpEntity?.firstName
        val lastName = signUpEntity?.lastName
        val fromSso = arguments?.getBoolean("from_sso") ?: false
        // SSO users whose name is already known skip this step
        if (fromSso && signUpEntity != null && !firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            // The names from the entity are kept as they are, and only the SSO marker changes.
            val newSignUpEntity = signUpEntity.copy(isSsoUser = true)
            // The flag is read from the arguments again here, and inside this branch it can only
            // be true.
            presenter.handleNextClick(
                newSignUpEntity,
                arguments?.getBoolean("from_sso") ?: false,
                arguments?.getString("sso_transaction_uuid").orEmpty()
            )
        } else {
            val next = binding.next
            // Next gets the inactive color while disabled and the primary color while enabled, so
            // validateFields changes its look just by toggling isEnabled.
            val drawable = StateListDrawable()
            drawable.addState(
                intArrayOf(-android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_enabled),
                requireContext().getCornerDrawable(R.dimen.default_corners_radius, getPrimaryColor())
            )
            next.background = drawable
            next.setOnClickListener {
                // When the entity argument is null, a tap still validates but sends nothing to the
                // presenter.
                handleNextButtonClick(signUpEntity)
            }
            // Both fields run validateFields after each change, so the Next state always reflects
            // the current text of both fields.
            binding.firstNameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validateFields()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            binding.lastNameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validateFields()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // The keyboard action on the first field moves focus to the last name, and Done on the
            // last field does the same as tapping Next.
            binding.firstNameInput.onSubmit(EditorInfo.IME_ACTION_NEXT) {
                binding.lastNameInput.requestFocus()
            }
            binding.lastNameInput.onSubmit(EditorInfo.IME_ACTION_DONE) {
                handleNextButtonClick(signUpEntity)
            }
        }
        // This runs in both branches, including the SSO path where no other input handling is set
        // up.
        disableCopyPasteInRelease(binding.firstNameInput, binding.lastNameInput)
    }

    override fun onNavigateBack() {
        // The presenter handles back navigation only when the base handler reports that it did not
        // consume the event.
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The names are taken from the fields, not from the entity, and isSsoUser is forced to false.
     * For example, "Ann" and "Lee" replace any names the entity already had. Nothing is sent when
     * the entity is null or either field is blank.
     */
    fun handleNextButtonClick(signUpEntity: SignUpEntity?) {
        validateFields()
        signUpEntity?.let {
            if (isFieldsValid) {
                val newSignUpEntity = signUpEntity.copy(
                    firstName = binding.firstNameInput.text.toString(),
                    lastName = binding.lastNameInput.text.toString(),
                    isSsoUser = false
                )
                presenter.handleNextClick(
                    newSignUpEntity,
                    arguments?.getBoolean("from_sso") ?: false,
                    arguments?.getString("sso_transaction_uuid").orEmpty()
                )
            }
        }
    }

    fun validateFields() {
        // isBlank treats text with only whitespace as empty. For example, "Ann" with "  " gives
        // false, so Next is disabled and a tap does nothing.
        isFieldsValid = !binding.firstNameInput.text.isBlank() && !binding.lastNameInput.text.isBlank()
        binding.next?.isEnabled = isFieldsValid
    }

    /**
     * These keys must match the lookups in setLocalization. A key missing from the returned map
     * sets that text or hint to null.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "signup_Create_account",
            "auth_First_name",
            "auth_tap_to_type_first_name",
            "auth_Last_name",
            "auth_tap_to_type_last_name",
            "auth_Next",
            "Cancel",
        )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.cancel.text = texts["Cancel"]
        binding.title?.text = texts["signup_Create_account"]
        binding.firstName?.text = texts["auth_First_name"]
        binding.firstNameInput?.hint = texts["auth_tap_to_type_first_name"]
        binding.lastName?.text = texts["auth_Last_name"]
        binding.lastNameInput?.hint = texts["auth_tap_to_type_last_name"]
        binding.next?.text = texts["auth_Next"]
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(
            fontsProvider.titleFont,
            binding.title
        )
        applyToViews(
            fontsProvider.bodyFont,
            binding.firstName,
            binding.firstNameInput,
            binding.lastName,
            binding.lastNameInput,
            binding.next
        )
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.firstName,
            binding.lastName
        )
    }

    companion object {

        /**
         * The bundle keys here must match the strings read in onViewCreated and
         * handleNextButtonClick. SignUpEntity must be Serializable for bundleOf to store it.
         */
        fun newInstance(
            signUpEntity: SignUpEntity,
            fromSso: Boolean,
            ssoTransactionUuid: String
        ): CreateAccountFragment = CreateAccountFragment().apply {
            arguments = bundleOf(
                "sign_up_entity" to signUpEntity,
                "from_sso" to fromSso,
                "sso_transaction_uuid" to ssoTransactionUuid
            )
        }

    }
}
