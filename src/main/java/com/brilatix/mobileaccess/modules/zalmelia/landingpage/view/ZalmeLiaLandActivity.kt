/*
 * Hosts the landing screen: other screens open it through navigate, and onCreate hands it a new
 * ZalmeLiaLandFragment through navigateToFragment.
 */
package com.brilatix.mobileaccess.modules.zalmelia.landingpage.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class ZalmeLiaLandActivity: BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, ZalmeLiaLandActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved state is non-null and the fragment manager restores the earlier
        // fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(ZalmeLiaLandFragment.newInstance())
        }
    }
}
