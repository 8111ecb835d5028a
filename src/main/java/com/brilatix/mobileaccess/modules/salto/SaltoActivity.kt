/*
 * Hosts the SaltoJustinFragment screen, and navigate starts it from any non-null activity.
 */
package com.brilatix.mobileaccess.modules.salto

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.salto.view.SaltoJustinFragment

class SaltoActivity : BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            // A null activity makes navigate do nothing.
            if (activity != null) {
                activity.startActivity(Intent(activity, SaltoActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation, because on recreation the fragment manager
        // restores it from the saved state.
        if (savedInstanceState == null) {
            navigateToFragment(SaltoJustinFragment.newInstance())
        }
    }
}
