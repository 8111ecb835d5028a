/*
 * Runs one of eleven click actions by casting target to the type that switchId picks. Cases 0 to 9
 * each expect one fixed type, and any other switchId is handled as the settings screen. Most cases
 * call the screen's presenter; the rest click a Braze view, pop the back stack or toggle password
 * visibility in place. The cast happens only when a click arrives, so a target that does not match
 * its switchId throws then, not at construction.
 */
package com.brilatix.modules.profile.view

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.modules.about.view.AboutThisAppFragment
import com.brilatix.modules.buildings.view.BuildingsFragment
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.locallogger.haptic.view.HapticSamplesFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.password.view.PasswordFragmentEndIconListener
import com.brilatix.modules.settings.view.SettingsFragment

// Shared click listener; switchId selects which screen's handler runs for target.
class ProfileFragmentClickListener1(
    val target: Any?,
    val switchId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (switchId) {
            0 -> {
                // The unchecked cast throws a ClassCastException if target is not a
                // ProfileFragment, and the same holds for every case below.
                val fragment = target as ProfileFragment
                fragment.presenter.handlePrimaryBuildingClick()
            }
            // Braze's own (private) click lambda of the modal message: it clicks the message's
            // clickable view.
            1 -> (target as InAppMessageModalView).messageClickableView?.performClick()
            2 -> {
                val fragment = target as DallanexRegisterFragment
                fragment.presenter.handleSubmitClick()
            }
            3 -> {
                val fragment = target as AboutThisAppFragment
                fragment.presenter.handleTermsOfServiceClick()
            }
            4 -> {
                val fragment = target as BuildingsFragment
                // If no primary building is set, the click does nothing and the presenter is not
                // called.
                fragment.primaryBuildingEntity?.let {
                    fragment.presenter.handleSavePrimaryBuildingButtonClick(it)
                }
            }
            5 -> {
                val fragment = target as CommunityForumPostFragment
                fragment.presenter.handleEmailClick(fragment.postEntity)
            }
            6 -> {
                val fragment = target as FarmsDialogFragment
                fragment.presenter.onCloseClick()
            }
            7 -> {
                val fragment = target as ForgotPasswordEnterCodeFragment
                // The button is disabled before the handler runs, so a second tap has no effect
                // until something enables it again.
                fragment.binding.doNotGetCode.isEnabled = false
                // A missing argument bundle or "email" key sends an empty string instead of null.
                fragment.presenter.handleDidNotGetCodeClick(fragment.arguments?.getString("email") ?: "")
            }
            8 -> {
                val fragment = target as HapticSamplesFragment
                fragment.parentFragmentManager.popBackStack()
            }
            9 -> {
                val fragment = target as PasswordFragment
                // The cast throws if the clicked view is null or is not a TextView.
                val textView = view as TextView
                val inputField = fragment.binding.inputField
                val passwordInputLayout = fragment.binding.passwordInputLayout
                // Each click installs a new end icon listener on the input layout, replacing the
                // previous one.
                passwordInputLayout.setEndIconOnClickListener(PasswordFragmentEndIconListener(0))
                // Toggles password visibility while keeping the current selection.
                val selectionStart = inputField.selectionStart
                val selectionEnd = inputField.selectionEnd
                // The label decides the state: "auth_show" switches to plain text and relabels the
                // view "auth_hide". If localizedStrings is null, the comparison is against null
                // and fails, so the else branch runs and the label becomes null.
                if (textView.text.toString() == fragment.localizedStrings?.get("auth_show")) {
                    textView.text = fragment.localizedStrings?.get("auth_hide")
                    inputField.transformationMethod = null
                } else {
                    textView.text = fragment.localizedStrings?.get("auth_show")
                    inputField.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // This puts back the cursor or selection read above. For example, a selection of
                // 2..5 is still 2..5 after the toggle.
                inputField.setSelection(selectionStart, selectionEnd)
            }
            else -> {
                // Any switchId other than 0 to 9, including negative values, ends up here.
                val fragment = target as SettingsFragment
                fragment.presenter.handleOpenSourceAttributionsClick()
            }
        }
    }
}
