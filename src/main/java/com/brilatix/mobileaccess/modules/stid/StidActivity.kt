/*
 * Opens a screen that hosts StidFragment. navigate starts the activity from any caller, and
 * onCreate adds the fragment once.
 */
package com.brilatix.mobileaccess.modules.stid

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.stid.view.StidFragment

class StidActivity : BaseContentActivity() {
    companion object {
        /**
         * Does nothing when activity is null.
         */
        fun navigate(activity: Activity?) {
            activity?.let {
                it.startActivity(Intent(activity, StidActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the activity is being recreated, so the fragment is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            navigateToFragment(StidFragment.newInstance())
        }
    }
}
