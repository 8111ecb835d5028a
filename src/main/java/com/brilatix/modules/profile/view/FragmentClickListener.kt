/*
 * Dispatches a click to one of seven screen actions chosen by classId, casting the captured
 * fragment to the type each action expects. Ids 0 to 5 name one target fragment each and any other
 * id falls to the settings branch, so the id must match the fragment passed in or the cast throws
 * ClassCastException when clicked.
 */
package com.brilatix.modules.profile.view

import android.view.View

import androidx.fragment.app.Fragment

import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import com.brilatix.modules.languagepicker.v2.view.LanguagesV2Fragment
import com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.modules.privacysecurity.view.PrivacySecurityFragment
import com.brilatix.modules.settings.view.SettingsFragment

// Shared click listener: classId selects which screen's action runs on the captured fragment.
class FragmentClickListener(val captured: Fragment, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                val profileFragment = captured as ProfileFragment
                return profileFragment.presenter.handlePrivacySecurityClick()
            }
            1 -> {
                val resetPasswordFragment = captured as ResetPasswordFragment
                // With no arguments bundle, email becomes an empty string and code becomes -1;
                // when the bundle exists but lacks the key, getInt returns 0 instead, so the
                // presenter sees -1 only for a missing bundle.
                val email = resetPasswordFragment.arguments?.getString("email") ?: ""
                // The password is read from the input field at click time.
                return resetPasswordFragment.presenter.handleNextClick(email, (resetPasswordFragment.arguments?.getInt("code") ?: -1), resetPasswordFragment.binding.passwordInput.text.toString())
            }
            2 -> {
                val languagesFragment = captured as LanguagesV2Fragment
                return languagesFragment.presenter.selectLanguage(languagesFragment.selectedLanguage, languagesFragment.currentLanguageCode)
            }
            3 -> {
                val loggerInfoFragment = captured as LocalLoggerInfoFragment
                return loggerInfoFragment.dismiss()
            }
            4 -> {
                val officeCapacityFragment = captured as OfficeCapacityFragment
                // setNextMonth advances the calendar shown in the recycler, and its result goes
                // straight to the visibility update for the month-scroll buttons.
                return officeCapacityFragment.updateScrollMonthButtonsVisibility(officeCapacityFragment.calendarAdapter.setNextMonth(officeCapacityFragment.binding.calendarRecycler))
            }
            5 -> {
                val privacySecurityFragment = captured as PrivacySecurityFragment
                // Finishes the whole hosting activity rather than only leaving this fragment.
                return privacySecurityFragment.requireActivity().finish()
            }
            else -> {
                val settingsFragment = captured as SettingsFragment
                // The request label falls back to an empty string both when the key is missing and
                // when localizedStrings is null.
                return settingsFragment.presenter.handleRequestYourDataClick("https://www.officeapp.example/legal/privacy-policy/", (settingsFragment.localizedStrings?.getOrDefault("settings_Request_Data", "") ?: ""))
            }
        }
    }

}
