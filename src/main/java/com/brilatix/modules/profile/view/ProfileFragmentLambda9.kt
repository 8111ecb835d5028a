/*
 * A second shared click listener works the same way: the classId picks a branch, the BaseFragment
 * is cast to the screen that branch expects, and unknown ids fall to UpdatePasswordFragment. Most
 * branches call one presenter method. The SDK overview branch serializes three adapter lists with
 * Gson and merges them into one JSON array for export. The office capacity branch opens a time
 * picker that starts at 9:00. The update password branch validates its input fields before it
 * submits.
 */
package com.brilatix.modules.profile.view

import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.modules.locallogger.abtests.view.AbTestsLoggerFragment
import com.brilatix.modules.locallogger.overview.view.SdkOverviewFragment
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.privacysecurity.view.PrivacySecurityFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import java.util.Calendar

public class ProfileFragmentLambda9(public val fragment: BaseFragment<*, *, *>, public val classId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> (fragment as ProfileFragment).presenter.handleShareClick()
            1 -> (fragment as AbTestsLoggerFragment).parentFragmentManager.popBackStack()
            2 -> {
                val overviewFragment = fragment as SdkOverviewFragment
                // filterNotNull drops null rows before serialization, so each string is a JSON
                // array of the adapter's current items.
                val sdkJson = Gson().toJson(overviewFragment.sdkOverviewItemAdapter.currentList.filterNotNull())
                val buildJson = Gson().toJson(overviewFragment.buildOverviewItemAdapter.currentList.filterNotNull())
                val certificateJson = Gson().toJson(overviewFragment.certificateInfoItemAdapter.currentList.filterNotNull())
                // Joins the three JSON arrays into one by stripping each array's outer brackets
                val logs = listOf(sdkJson, buildJson, certificateJson)
                    .map { it.substring(1, it.length - 1) }
                    .filter { it.isNotEmpty() }.joinToString(",", "[", "]")
                // Example: [a], [] and [c] give [a,c]. The
                // fragment must be attached, because a null activity makes the cast throw.
                overviewFragment.presenter.exportOverviewLogs(overviewFragment.activity as FragmentActivity, logs, "all")
            }
            3 -> {
                val capacityFragment = fragment as OfficeCapacityCreateFragment
                // The calendar keeps today's date and is set to 9:00, so the hour and minute read
                // back below are 9 and 0. The same calendar object is handed to
                // ArrivalTimeSetListener.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 9)
                calendar.set(Calendar.MINUTE, 0)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                // The clock style follows the device's 24-hour setting.
                val dialog = TimePickerDialog(
                    capacityFragment.requireActivity(),
                    capacityFragment.ArrivalTimeSetListener(calendar),
                    hour, minute, DateFormat.is24HourFormat(capacityFragment.requireContext())
                )
                dialog.show()
                // Setting the listener after show still applies, because it only runs when the
                // dialog is later dismissed.
                dialog.setOnDismissListener(capacityFragment.ArrivalErrorDismissListener())
            }
            4 -> (fragment as PrivacySecurityFragment).presenter.handleDeleteMyAccountClick()
            5 -> {
                val congratsFragment = fragment as CongratsFragment
                // A missing argument counts as false, so only an explicit true opens the main
                // screen, with three null arguments; otherwise the normal go action runs.
                if (congratsFragment.arguments?.getBoolean("coming_from_forgot_password", false) == true) {
                    congratsFragment.presenter.openMainAppScreen(null, null, null)
                } else {
                    congratsFragment.presenter.handleGoClick()
                }
            }
            else -> {
                val updateFragment = fragment as UpdatePasswordFragment
                // All validations run, not short-circuited
                if (!updateFragment.binding.inputField.text.toString().isBlank() and
                    updateFragment.validationNewPassword() and
                    updateFragment.validationRepeatPassword()
                ) {
                    updateFragment.presenter.handleUpdatePasswordClick(
                        updateFragment.binding.inputField.text.toString(),
                        updateFragment.binding.inputFieldNew.text.toString()
                    )
                }
            }
        }
    }
}
