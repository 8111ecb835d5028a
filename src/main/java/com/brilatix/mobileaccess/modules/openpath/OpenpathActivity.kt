/*
 * Hosts the screen as an activity that shows one fragment. The static helper starts the activity,
 * and onCreate adds the fragment only on a first launch.
 */
package com.brilatix.mobileaccess.modules.openpath

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.openpath.view.OpenpathFragment

class OpenpathActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the fragment manager brings back the existing fragment, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(OpenpathFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            // With a null activity the safe call skips the launch, so nothing happens.
            activity?.startActivity(Intent(activity, OpenpathActivity::class.java))
        }
    }
}
