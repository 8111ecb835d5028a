/*
 * Hosts the HID wallet screen: navigate launches this activity and does nothing when the given
 * Activity is null, and onCreate adds HidWalletFragment only on a fresh start.
 */
package com.brilatix.mobileaccess.modules.hidwallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment

class HidWalletActivity : BaseContentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity already gets its fragment back from saved state.
        if (savedInstanceState == null) {
            navigateToFragment(HidWalletFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            activity?.let {
                it.startActivity(
                    Intent(activity, HidWalletActivity::class.java)
                )
            }
        }
    }
}
