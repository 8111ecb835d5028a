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
        // classId must match the captured fragment's type, or the cast throws ClassCastException
        // on click. Any id outside 0–5 falls through to the SettingsFragment branch.
        when (classId) {
            0 -> {
                val capturedThis = captured as ProfileFragment
                return (capturedThis!!).presenter.handlePrivacySecurityClick()
            }
            1 -> {
                val capturedThis1 = captured as ResetPasswordFragment
                // A missing "email" argument becomes an empty string and a missing "code" becomes
                // -1, so the presenter never receives null here.
                val email = capturedThis1.arguments?.getString("email") ?: ""
                return (capturedThis1!!).presenter.handleNextClick(email, (capturedThis1.arguments?.getInt("code") ?: -1), capturedThis1.binding.passwordInput.text.toString())
            }
            2 -> {
                val capturedThis2 = captured as LanguagesV2Fragment
                return (capturedThis2!!).presenter.selectLanguage((capturedThis2!!).selectedLanguage, capturedThis2!!.currentLanguageCode)
            }
            3 -> {
                val capturedThis3 = captured as LocalLoggerInfoFragment
                return (capturedThis3!!).dismiss()
            }
            4 -> {
                val capturedThis4 = captured as OfficeCapacityFragment
                // setNextMonth advances the calendar first, and its result then decides which
                // month-scroll buttons are shown.
                return (capturedThis4!!).updateScrollMonthButtonsVisibility((capturedThis4!!).calendarAdapter.setNextMonth((capturedThis4!!).binding.calendarRecycler))
            }
            5 -> {
                val capturedThis5 = captured as PrivacySecurityFragment
                return (capturedThis5!!).requireActivity().finish()
            }
            else -> {
                val capturedThis6 = captured as SettingsFragment
                // If the localized map or key is absent, the title passed on is an empty string.
                return (capturedThis6!!).presenter.handleRequestYourDataClick("https://www.officeapp.example/legal/privacy-policy/", (capturedThis6.localizedStrings?.getOrDefault("settings_Request_Data", "") ?: ""))
            }
        }
    }

}
