/*
 * Host activity for the notification settings screen. It adds the fragment only on a fresh start
 * and leaves the progress indicator as a no-op.
 */
package com.brilatix.modules.notificationssettings.v1.view

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired
import javax.inject.Inject

class NotificationsSettingsV1Activity : BaseContentActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override val ignoreInstallerVerification: Boolean
        get() = false

    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets a saved-state bundle, and Android restores its fragments from
        // it, so adding here only when the bundle is null avoids a second copy.
        if (savedInstanceState == null) {
            navigateToFragment(NotificationsSettingsV1Fragment.getInstance())
        }
    }

    override fun showActivityProgress(show: Boolean, consumer: Any?) = Unit

    companion object {
        /**
         * A null activity means nothing is started.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, NotificationsSettingsV1Activity::class.java))
        }
    }
}
