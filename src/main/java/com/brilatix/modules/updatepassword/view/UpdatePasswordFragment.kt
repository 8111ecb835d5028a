/*
 * Lets the user change their password through three fields (current, new and confirm), with live
 * rule checkmarks under the new field and a submit button that is enabled only while every check
 * passes. A shared text watcher re-runs the checks after each edit. The button or the Done key
 * passes the current and new password to the presenter, which reports back through the loading,
 * success, error and already-used callbacks; each of these shows either a result dialog or the
 * inline warning. Localized texts arrive through setLocalization and are kept in a map, so the
 * toggles and dialogs read null texts until that call has happened.
 */
package com.brilatix.modules.updatepassword.view

import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.textfield.TextInputLayout
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.TextWatcherAdapter
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.isMatchesRegexp
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setHintSpannableString
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.databinding.FragmentUpdatePasswordBinding
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.modules.locallogger.toggle.view.LocalLoggerSwitchDialogFragment
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.di.UpdatePasswordComponent
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter
import com.brilatix.utils.extensions.disableCopyPasteInRelease
import com.brilatix.modules.updatepassword.di.DaggerUpdatePasswordComponent
import com.brilatix.app.HqoApplication

/**
 * Acts as both the screen and its own contract view, since viewForBind returns this, so the
 * presenter's callbacks land on the methods below.
 */
class UpdatePasswordFragment : BaseToolbarFragment<UpdatePasswordPresenter, UpdatePasswordContract.View, FragmentUpdatePasswordBinding>(), UpdatePasswordContract.View {

    /**
     * Holds the last map passed to setLocalization and stays null before it. The show/hide toggles
     * and the result dialogs read it later, not the views' current text.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Asks for every key that setLocalization, the toggles and the dialogs look up, so a key
     * missing here would read as null in those places.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "password_Update_Password",
            "password_Current_Password",
            "password_enter_current_password",
            "Valid_input",
            "password_New_Password",
            "password_Confirm_New_Password",
            "password_minimum_characters",
            "auth_show",
            "auth_hide",
            "auth_upper_and_lower_cases",
            "auth_one_number",
            "auth_8_characters",
            "auth_one_special_character",
            "password_Success",
            "password_password_updated",
            "Close",
            "constants_Uh_Oh",
            "work_order_try_later_error_message",
            "OK",
            "password_enter_new_password_old_password_cant_reused",
            "password_new_password_not_valid",
            "password_current_password_not_valid",
            "Accessibility_back_button"
        )

    /**
     * Triggers the lazy component below on first use, which needs the fragment to be attached to
     * an activity.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Supplies the generated binding's inflate function, which the base class uses to build the
     * binding that every method here reads.
     */
    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> FragmentUpdatePasswordBinding
        get() = FragmentUpdatePasswordBinding::inflate

    override val toolbarId: Int = R.id.toolbar

    /**
     * Trims surrounding whitespace before matching, so leading or trailing spaces do not change
     * the checkmarks. The confirm check further down does not trim.
     */
    private fun isPasswordMatch(password: String?, regex: String): Boolean =
        password?.trim().toString().isMatchesRegexp(regex)

    /**
     * Built lazily from the application's appComponent, with this fragment passed to the factory.
     * The cast throws if the application is not an HqoApplication.
     */
    private val component: UpdatePasswordComponent by lazy { DaggerUpdatePasswordComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(
            binding.title,
            binding.currentPasswordTitle,
            binding.newPasswordTitle,
            binding.confirmNewPasswordTitle
        )

        fontsProvider.bodyRegularFont.applyToViews(
            binding.inputField,
            binding.currentPasswordToggleButton,
            binding.inputFieldNew,
            binding.newPasswordToggleButton,
            binding.inputFieldRepeat,
            binding.confirmNewPasswordToggleButton,
            binding.confirmNewPasswordError,
            binding.next
        )

        fontsProvider.bodyFont.applyToViews(
            binding.lettersCaseVerify,
            binding.oneNumberVerify,
            binding.oneSpecialSymbolVerify,
            binding.charactersCountVerify
        )
    }

    /**
     * Colors the titles and toggles with the default text color, then sets the checkmark tints
     * that follow each rule's checked state.
     */
    override fun applyColors() {

        val verifyViews= arrayOf(
            binding.lettersCaseVerify,
            binding.oneNumberVerify,
            binding.oneSpecialSymbolVerify,
            binding.charactersCountVerify
        )

        colorsProvider.defaultTextColor.setColorToViews(
            binding.title,
            binding.currentPasswordToggleButton,
            binding.newPasswordToggleButton,
            binding.confirmNewPasswordToggleButton,
            binding.currentPasswordTitle,
            binding.newPasswordTitle,
            binding.confirmNewPasswordTitle
        )
            // Passes the default text color together with the conditions text color to the helper
            // that colors the four rule views.
            colorsProvider.defaultTextColor.setColorToCheckedTextViews(verifyViews, requireContext().getColor(R.color.signup_create_password_conditions_text_color))


            setBackIconColorId(colorsProvider.defaultTextColor)

        // The checked state maps to the primary color and unchecked to the inactive color. The
        // first matching state wins, so a rule view whose isChecked is true shows a
        // primary-colored icon.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
            getPrimaryColor(),
            requireContext().getColor(R.color.signup_create_password_checkmarks_inactive_color))
        )

        // Tints the compound drawables (the rule icons), so they switch color whenever
        // validationNewPassword changes isChecked.
        TextViewCompat.setCompoundDrawableTintList(binding.lettersCaseVerify, colorStateList)
        TextViewCompat.setCompoundDrawableTintList(binding.oneNumberVerify, colorStateList)
        TextViewCompat.setCompoundDrawableTintList(binding.oneSpecialSymbolVerify, colorStateList)
        TextViewCompat.setCompoundDrawableTintList(binding.charactersCountVerify, colorStateList)


    }

    override val viewForBind: UpdatePasswordContract.View get() = this

    /**
     * One watcher is shared by all three fields, so an edit in any field re-evaluates the whole
     * form.
     */
    private val textChangeWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(input: Editable) {

            // Recomputes the enabled state on every keystroke. That also refreshes the checkmarks
            // and the confirm warning as a side effect of the validators.
            binding.next.isEnabled = allPasswordFieldsValid()

            // Hides any error text after the user edits, so an old message does not stay on screen
            // next to new input.
            binding.errorText.visibility = View.GONE

            // Only an exact match of the whole field text opens the logger switch dialog, in
            // whichever of the three fields it is typed.
            if (input.toString() == "!FARM") {
                LocalLoggerSwitchDialogFragment.newInstance().show(
                    parentFragmentManager,
                    "LocalLoggerSwitchDialogFragment"
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.next) {
            // The disabled state is added first and the first match wins, so the button shows the
            // inactive color while disabled and the primary color while enabled.
            background = StateListDrawable().apply {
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
            // Sends the raw current and new texts. The confirm text is not sent because the enable
            // check already required it to equal the new one.
            setOnClickListener {
                presenter.handleUpdatePasswordClick(
                    binding.inputField.text.toString(),
                    binding.inputFieldNew.text.toString()
                )
            }
        }

        with(binding) {
            inputField.addTextChangedListener(textChangeWatcher)
            inputFieldNew.addTextChangedListener(textChangeWatcher)
            inputFieldRepeat.addTextChangedListener(textChangeWatcher)
            // A second watcher on the new field only refreshes the rule checkmarks through
            // validationNewPassword.
            inputFieldNew.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(input: Editable?) {
                    validationNewPassword()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            inputField.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.inputField.text.toString().isBlank()
                }
            }
            // Leaving a field re-runs its check, so the checkmarks or the confirm warning are up
            // to date even without an edit.
            inputFieldNew.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validationNewPassword()
                }
            }
            inputFieldRepeat.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validationRepeatPassword()
                }
            }

            // Each toggle is tied to its own field and layout, so showing one password leaves the
            // other two masked.
            currentPasswordToggleButton?.setOnClickListener {
                togglePasswordInput(it as TextView, binding.inputField, binding.currentPasswordInputLayout)
            }

            newPasswordToggleButton?.setOnClickListener {
                togglePasswordInput(it as TextView, binding.inputFieldNew, binding.newPasswordInputLayout)
            }

            confirmNewPasswordToggleButton?.setOnClickListener {
                togglePasswordInput(it as TextView, binding.inputFieldRepeat, binding.confirmNewPasswordInputLayout)
            }
            inputField.onSubmit(EditorInfo.IME_ACTION_NEXT) {}
            inputFieldNew.onSubmit(EditorInfo.IME_ACTION_NEXT) {}
            // The Done key sends the update only when the same checks that enable the button pass.
            inputFieldRepeat.onSubmit(EditorInfo.IME_ACTION_DONE) {
                if (allPasswordFieldsValid()) {
                    presenter.handleUpdatePasswordClick(
                        binding.inputField.text.toString(),
                        binding.inputFieldNew.text.toString()
                    )
                }
            }
            // Applies the copy-paste restriction helper to all three password fields at once.
            this@UpdatePasswordFragment.disableCopyPasteInRelease(inputField, inputFieldNew, inputFieldRepeat)
        }
    }

    /**
     * Flips a field between plain and masked text based on the toggle's current label. A label
     * that is not the localized show text, including while the map is still null, counts as the
     * hide state and masks the field.
     */
    private fun togglePasswordInput(view: TextView, inputField: EditText, layout: TextInputLayout) {
        // Replaces the layout's end-icon click handler with one that does nothing.
        layout.setEndIconOnClickListener { }
        // The selection is saved before the transformation changes and restored afterwards. For
        // example, a caret at 3..3 stays at 3 and does not jump to the start of the field.
        val selectStart = inputField.selectionStart
        val selectEnd = inputField.selectionEnd
        if (view.text.toString() == localizedStrings?.get("auth_show")) {
            view.text = localizedStrings?.get("auth_hide")
            inputField.transformationMethod = null
        } else {
            view.text = localizedStrings?.get("auth_show")
            inputField.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        inputField.setSelection(selectStart, selectEnd)
    }

    /**
     * True only when the current field is non-blank, the new password meets all four rules, and
     * the confirm field is valid and equal to the new one.
     */
    private fun allPasswordFieldsValid(): Boolean {
        // The non-short-circuit `and` makes both validators run even when an earlier part is
        // false. For example, with an empty current field the result is false, but the checkmarks
        // and the confirm warning are still refreshed.
        val isPasswordRepeat = !binding.inputField.text.toString().isBlank() and validationNewPassword()
        return validationRepeatPassword() and isPasswordRepeat
    }

    /**
     * Sets each rule view's isChecked from its own regex through isPasswordMatch, then returns
     * true only if all four results are true.
     */
    internal fun validationNewPassword(): Boolean {
        with(binding) {
            val password = inputFieldNew.text.toString()
            // The checked states set here drive both the tint list set in applyColors and the
            // enabled state of the button.
            val validLowerAndUpper = isPasswordMatch(password, "(?=.*[a-z])(?=.*[A-Z])")
            lettersCaseVerify.isChecked = validLowerAndUpper

            val validNumber = isPasswordMatch(password, "^(?=.*\\d).+\$")
            oneNumberVerify.isChecked = validNumber

            val validSymbol = isPasswordMatch(
                password,
                "(?=.*[@#\$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]|\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\u00a3\u00a2\u20ac\u00a5^\u00b0={}\\%\u00a9\u00ae\u2122\u2713])"
            )
            oneSpecialSymbolVerify.isChecked = validSymbol

            val validEightChar = isPasswordMatch(password, ".{8,}")
            charactersCountVerify.isChecked = validEightChar

            return (validLowerAndUpper and validNumber and validSymbol and validEightChar)
        }
    }

    /**
     * The confirm field must pass the same four rules itself and equal the new field exactly,
     * without trimming.
     */
    internal fun validationRepeatPassword(): Boolean {
        with(binding) {
            // Because of the `&&` chain, the equality check runs only after the four rule checks
            // pass.
            val isValid = inputFieldRepeat.text.toString().let { password ->
                password.isMatchesRegexp("(?=.*[a-z])(?=.*[A-Z])") &&
                        password.isMatchesRegexp("^(?=.*\\d).+\$") &&
                        password.isMatchesRegexp("(?=.*[@#\$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]|\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\u00a3\u00a2\u20ac\u00a5^\u00b0={}\\%\u00a9\u00ae\u2122\u2713])") &&
                        password.isMatchesRegexp(".{8,}") &&
                        inputFieldNew.text.toString() == inputFieldRepeat.text.toString()
            }

            // show the warning when both fields are filled but the repeated password is not valid
            inputWarnRepeat.visibility =
                (inputFieldNew.text.isNotBlank() && !isValid && inputFieldRepeat.text.toString().isNotBlank())
                    .getIfOrElse(View.VISIBLE, View.INVISIBLE)

            // Resets the error label to the generic text on every validation, so a message from
            // showNewPasswordAlreadyUsedError is replaced on the next edit or focus change.
            confirmNewPasswordError.text = localizedStrings?.get("Valid_input") ?: ""

            return isValid
        }
    }

    /**
     * Stores the map first so later toggles and dialogs can read it, then fills titles, hints, the
     * button label and the toggle labels. All three toggles start with the show text, which
     * matches their masked start state.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        with(binding) {
            title?.text = texts["password_Update_Password"]
            currentPasswordTitle?.text = texts["password_Current_Password"]
            inputField?.setHintSpannableString(texts["password_enter_current_password"] ?: "", R.dimen.text_size_14)
            newPasswordTitle?.text = texts["password_New_Password"]
            confirmNewPasswordTitle?.text = texts["password_Confirm_New_Password"]
            confirmNewPasswordError?.text = texts["Valid_input"]
            next?.text = texts["password_Update_Password"]
            inputFieldNew?.setHintSpannableString(
                texts["password_minimum_characters"] ?: "",
                R.dimen.text_size_14
            )
            inputFieldRepeat?.setHintSpannableString(
                texts["password_minimum_characters"] ?: "",
                R.dimen.text_size_14
            )
            currentPasswordToggleButton?.text = texts["auth_show"]
            newPasswordToggleButton?.text = texts["auth_show"]
            confirmNewPasswordToggleButton?.text = texts["auth_show"]
            lettersCaseVerify?.text = texts["auth_upper_and_lower_cases"]
            oneNumberVerify?.text = texts["auth_one_number"]
            oneSpecialSymbolVerify?.text = texts["auth_one_special_character"]
            charactersCountVerify?.text = texts["auth_8_characters"]
            // Gives the toolbar's back icon its localized accessibility description.
            with(toolbar){
                navigationContentDescription = texts["Accessibility_back_button"]
            }
        }
    }

    /**
     * Both loading callbacks forward to the base class progress indicator with true or false.
     */
    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * Shows the result dialog with the success texts and a true flag. Both this dialog and the
     * error dialog use the tag "dialogTag" and the same close callback.
     */
    override fun onPasswordUpdateSuccess(result: StatusResponseEntity) {
        with(UpdatePasswordResultDialogFragment) {
            newInstance(
                localizedStrings?.get("password_Success"),
                localizedStrings?.get("password_password_updated"),
                localizedStrings?.get("Close"),
                getPrimaryColor(),
                true
            ).also { instance ->
                instance.buttonCallback = closeDialogCallback
                instance.show(childFragmentManager, "dialogTag")
            }
        }
    }

    /**
     * Uses the generic error texts and a false flag, with the same close behavior as the success
     * dialog.
     */
    override fun onPasswordUpdateError() {
        with(UpdatePasswordResultDialogFragment) {
            newInstance(
                localizedStrings?.get("constants_Uh_Oh"),
                localizedStrings?.get("work_order_try_later_error_message"),
                localizedStrings?.get("OK"),
                getPrimaryColor(),
                false
            ).also { instance ->
                instance.buttonCallback = closeDialogCallback
                instance.show(childFragmentManager, "dialogTag")
            }
        }
    }

    /**
     * A blank message is ignored and leaves the warning as it was. Otherwise the confirm warning
     * is shown with the given text until the next validation resets it.
     */
    override fun showNewPasswordAlreadyUsedError(message: String) {
        if (message.isNotBlank()) {
            binding.inputWarnRepeat.visibility = View.VISIBLE
            binding.confirmNewPasswordError.text = message
        }
    }

    /**
     * Closing either result dialog runs the base class back handling.
     */
    private val closeDialogCallback: () -> Unit = {
        handleBackButtonClick()
    }

    /**
     * Creates the fragment with no arguments. Texts arrive later through setLocalization.
     */
    companion object {
        fun getInstance() = UpdatePasswordFragment()
    }

}
