/*
 * Hosts the Hid screen. navigate starts this activity when the caller activity is non-null, and
 * onCreate adds a new HidFragment only on first creation, so a recreated activity keeps its
 * restored fragment.
 */
package com.brilatix.mobileaccess.modules.hid

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.hid.view.HidFragment

class HidActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // create the HidFragment if the activity was started for the first time
        if (savedInstanceState == null) {
            navigateToFragment(HidFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, HidActivity::class.java))
        }
    }

}
