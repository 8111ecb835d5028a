/*
 * Hosts the settings fragment in a content activity. Its secure-window flag is decided by an
 * extension check, and it does not skip installer verification.
 */
package com.brilatix.modules.settings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class SettingsActivity : BaseContentActivity() {

    override val setSecureWindowFlag: Boolean
        get() = this.isSecureWindowFlagRequired()

    override val ignoreInstallerVerification: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(SettingsFragment.newInstance())
        }
    }

    companion object {
        /**
         * A null activity makes this a no-op.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }
}
