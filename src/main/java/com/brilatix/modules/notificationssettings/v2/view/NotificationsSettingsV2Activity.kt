/*
 * Hosts the notification settings fragment in its own activity. Other screens open it through
 * navigate, and it adds a new fragment instance only on first creation.
 */
package com.brilatix.modules.notificationssettings.v2.view

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired
import javax.inject.Inject

class NotificationsSettingsV2Activity : BaseContentActivity() {

    override fun showActivityProgress(show: Boolean, consumer: Any?) {}

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the saved state is non-null and the fragment manager restores the existing
        // fragment, so adding another one here would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(NotificationsSettingsV2Fragment.getInstance())
        }
    }

    override val ignoreInstallerVerification: Boolean get() = false

    /**
     * The secure window flag is decided by the shared isSecureWindowFlagRequired check each time
     * this property is read.
     */
    override val setSecureWindowFlag: Boolean get() = isSecureWindowFlagRequired()

    companion object {

        fun navigate(activity: Activity?) {
            // A null activity means nothing is started.
            activity?.startActivity(Intent(activity, NotificationsSettingsV2Activity::class.java))
        }
    }
}
