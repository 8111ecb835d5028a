/*
 * Opens the system notification settings page for this app, using the hosting fragment for the
 * package name and the activity that starts it.
 */
package com.brilatix.modules.notificationssettings.v2.router

import android.content.Intent
import android.provider.Settings
import com.brilatix.modules.notificationssettings.v2.contract.NotificationsSettingsV2Contract
import com.brilatix.modules.notificationssettings.v2.view.NotificationsSettingsV2Fragment
import javax.inject.Inject

class NotificationsSettingsV2Router @Inject constructor(
    private val fragment: NotificationsSettingsV2Fragment
) : NotificationsSettingsV2Contract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToSettings() {
        // The package extra selects this app's page, and NEW_TASK lets the settings screen start
        // in its own task.
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName)
            .run {
                // requireContext and requireActivity throw if the fragment is not attached at
                // click time.
                fragment.requireActivity().startActivity(this)
            }
    }

    companion object
}
