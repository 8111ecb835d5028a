/*
 * Hosts the liftoff screen, opening LiftoffMainFragment on first creation, with a companion helper
 * to start it from another activity.
 */
package com.brilatix.liftoff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.liftoff.modules.liftoffmain.view.LiftoffMainFragment

class LiftoffActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when restoring from saved state, because the framework re-adds fragments that
        // were shown before.
        if (savedInstanceState == null) {
            navigateToFragment(LiftoffMainFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            // If the activity is null, nothing is started.
            activity?.let {
                val intent = Intent(it, LiftoffActivity::class.java)
                it.startActivity(intent)
            }
        }
    }
}
