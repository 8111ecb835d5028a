/*
 * Router that opens the Android system notification settings page for this app, starting it from
 * the fragment's activity.
 */
package com.brilatix.modules.notificationssettings.v1.router

import android.content.Intent
import android.provider.Settings
import com.brilatix.modules.notificationssettings.v1.contract.NotificationsSettingsV1Contract
import com.brilatix.modules.notificationssettings.v1.view.NotificationsSettingsV1Fragment
import javax.inject.Inject

class NotificationsSettingsV1Router @Inject constructor(
    private val fragment: NotificationsSettingsV1Fragment
) : NotificationsSettingsV1Contract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToSettings() {
        // requireActivity and requireContext throw if the fragment is detached. EXTRA_APP_PACKAGE
        // carries this app's package name so the settings page for this app opens.
        fragment.requireActivity().startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName))
    }

    companion object
}
