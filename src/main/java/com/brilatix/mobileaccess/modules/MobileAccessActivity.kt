/*
 * Entry screen for the mobile access flow: navigate starts this activity from a caller, and
 * onCreate then shows the parent fragment through the inherited navigateToFragment.
 */
package com.brilatix.mobileaccess.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment

class MobileAccessActivity : BaseContentActivity() {
    companion object {
        /**
         * A null caller is ignored and nothing is started.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, MobileAccessActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means recreation, when the fragment manager restores the existing
        // fragment and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(MobileAccessParentFragment.newInstance())
        }
    }
}
