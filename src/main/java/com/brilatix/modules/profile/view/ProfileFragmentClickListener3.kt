/*
 * Sends a click to one of ten actions by casting target to the type that switchId names, and every
 * switchId outside 0 to 8 goes to the sign-up screen's back navigation. Where an action needs
 * input or localized text, the case reads it from the screen first. It then calls the presenter, a
 * communicator or the screen itself. A target that does not match its switchId throws at click
 * time.
 */
package com.brilatix.modules.profile.view

import android.view.View
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog
import com.brilatix.modules.about.view.AboutThisAppFragment
import com.brilatix.modules.environment.view.EnvironmentBottomSheet
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.modules.settings.view.ClearCacheConfirmationListener
import com.brilatix.modules.signup.base.view.BaseSignUpFragment

// Shared click listener; switchId selects which screen's handler runs for target.
class ProfileFragmentClickListener3(
    val target: Any?,
    val switchId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (switchId) {
            0 -> {
                val fragment = target as ProfileFragment
                fragment.presenter.handleNotificationSettingsClick()
            }
            // Braze's own (private) lambda behind the message wrapper's click listener.
            1 -> (target as DefaultInAppMessageViewWrapper).createClickListener().onClick(view)
            2 -> {
                val fragment = target as MobileAccessSwitchFragment
                // If communicator is null, the click is ignored.
                fragment.communicator?.onActivateCardClick()
            }
            3 -> {
                val fragment = target as CredentialAddedDialog
                fragment.dismiss()
            }
            4 -> {
                val fragment = target as AboutThisAppFragment
                fragment.presenter.handleOpenSourceAttributionClick()
            }
            5 -> {
                val sheet = target as EnvironmentBottomSheet
                // The field's raw text is passed as it is typed, with no trimming; an empty field
                // sends "".
                sheet.presenter.handleSwitchEnvironmentClick(
                    sheet.binding.environmentIdInputField.text.toString()
                )
            }
            6 -> {
                val fragment = target as FarmsDialogFragment
                fragment.presenter.removeSavedFarm()
            }
            7 -> {
                val fragment = target as OfficeCapacityFragment
                // A missing string key or null map passes null as the title.
                fragment.presenter.handleCreateClick(
                    fragment.localizedStrings?.get("Office_Requests_Attendance_Request")
                )
            }
            8 -> {
                val fragment = target as SettingsFragment
                // Each label falls back to "", through getOrDefault when the key is missing and
                // through the elvis operator when the map itself is null.
                fragment.presenter.handleClearCacheClick(
                    fragment.localizedStrings?.getOrDefault("sure_clear_cache", "") ?: "",
                    fragment.localizedStrings?.getOrDefault("Clear_cache", "") ?: "",
                    fragment.localizedStrings?.getOrDefault("Cancel", "") ?: "",
                    ClearCacheConfirmationListener(fragment)
                )
            }
            else -> {
                // Star projections let a sign-up fragment with any type arguments match.
                val fragment = target as BaseSignUpFragment<*, *, *>
                fragment.onNavigateBack()
            }
        }
    }
}
