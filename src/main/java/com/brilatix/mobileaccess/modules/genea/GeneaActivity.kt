/*
 * Hosts the Genea screen. navigate starts this activity from a caller activity, and onCreate adds
 * a new GeneaFragment only on first creation, so a recreated activity keeps the fragment the
 * system restored.
 */
package com.brilatix.mobileaccess.modules.genea

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.genea.view.GeneaFragment

class GeneaActivity : BaseContentActivity() {

    companion object {
        /**
         * A null activity makes this a no-op. Otherwise the explicit intent opens GeneaActivity on
         * top of the caller.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, GeneaActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // create the GeneaFragment if the activity was started for the first time
        if (savedInstanceState == null) {
            navigateToFragment(GeneaFragment.newInstance())
        }
    }

    /**
     * Connection changes are ignored; nothing in this activity reacts to them.
     */
    override fun onConnectionStatusChanged(isConnected: Boolean) { }

}
