/*
 * Hosts the mobile QR screen by showing MobileQrFragment in a content activity, and gives other
 * screens a static helper that opens it.
 */
package com.brilatix.mobileaccess.modules.mobileqr

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.mobileqr.view.MobileQrFragment

class MobileQrActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation, because after recreation the restored
        // fragment is already present and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(MobileQrFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, MobileQrActivity::class.java))
        }
    }
}
