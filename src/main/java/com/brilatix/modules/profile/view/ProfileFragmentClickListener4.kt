/*
 * Maps switchId to one of ten click actions on the target it casts, spread across profile, pager,
 * environment, home, language, office capacity, settings, routes and password screens. Several
 * cases act on the screen directly instead of through a presenter: they finish the activity, pop
 * the back stack or page a calendar. Any switchId outside 0 to 8 treats target as the
 * create-password screen and toggles its password visibility.
 */
package com.brilatix.modules.profile.view

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.modules.environment.view.EnvironmentBottomSheet
import com.brilatix.modules.home.view.HomeFragmentViewHolder
import com.brilatix.modules.languagepicker.v2.view.LanguagesV2Fragment
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.modules.shuttle.routes.view.RoutesFragment
import com.brilatix.modules.signup.password.v1.view.CreatePasswordFragment
import com.brilatix.modules.signup.password.v1.view.CreatePasswordFragmentEndIconListener

// Shared click listener; switchId selects which screen's handler runs for target.
class ProfileFragmentClickListener4(
    val target: Any?,
    val switchId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (switchId) {
            0 -> {
                val fragment = target as ProfileFragment
                fragment.presenter.handleAppLanguageClick()
            }
            1 -> {
                val fragment = target as MobileAccessSwitchFragment
                // The pager moves forward by one page, so page 2 becomes 3; this code checks no
                // upper limit.
                fragment.binding.viewPager.currentItem =
                    fragment.binding.viewPager.currentItem + 1
            }
            2 -> {
                val sheet = target as EnvironmentBottomSheet
                sheet.presenter.handleResetToProdClick()
            }
            3 -> {
                val holder = target as HomeFragmentViewHolder.FragmentHomeViewHolderV4
                // The holder's stored callback runs with no arguments.
                holder.onShowBuildingsSelectorClickListener.invoke()
            }
            4 -> {
                val fragment = target as LanguagesV2Fragment
                // This closes the whole host activity, not just the fragment.
                fragment.requireActivity().finish()
            }
            5 -> {
                val fragment = target as OfficeCapacityCreateFragment
                fragment.parentFragmentManager.popBackStack()
            }
            6 -> {
                val fragment = target as OfficeCapacityFragment
                // The adapter steps the calendar back a month in the given recycler. Its return
                // value goes straight into the button-visibility update, so the two stay in step
                // on each click.
                fragment.updateScrollMonthButtonsVisibility(
                    fragment.calendarAdapter.setPreviousMonth(
                        fragment.binding.calendarRecycler
                    )
                )
            }
            7 -> {
                val fragment = target as SettingsFragment
                fragment.presenter.handleLogoutClick()
            }
            8 -> {
                val fragment = target as RoutesFragment
                fragment.requireActivity().finish()
            }
            else -> {
                // Every switchId other than 0 to 8 reaches this branch, so a wrong target throws
                // here.
                val fragment = target as CreatePasswordFragment
                val textView = view as TextView
                val passwordInput = fragment.binding.passwordInput
                val passwordInputLayout = fragment.binding.passwordInputLayout
                // Each click replaces the layout's end icon listener with a fresh one.
                passwordInputLayout.setEndIconOnClickListener(CreatePasswordFragmentEndIconListener())
                // Toggles password visibility while keeping the current selection.
                val selectionStart = passwordInput.selectionStart
                val selectionEnd = passwordInput.selectionEnd
                // A label equal to "auth_show" reveals the text and shows "auth_hide". If
                // localizedStrings is null, the comparison fails, so the input is masked and the
                // label becomes null.
                if (textView.text.toString() == fragment.localizedStrings?.get("auth_show")) {
                    textView.text = fragment.localizedStrings?.get("auth_hide")
                    passwordInput.transformationMethod = null
                } else {
                    textView.text = fragment.localizedStrings?.get("auth_show")
                    passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // This restores the saved selection, so a cursor at position 4 stays at 4 after
                // the toggle.
                passwordInput.setSelection(selectionStart, selectionEnd)
            }
        }
    }
}
