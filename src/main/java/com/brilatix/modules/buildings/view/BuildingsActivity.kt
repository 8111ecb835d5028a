/*
 * Hosts the buildings screen. The static navigate method starts the activity, and onCreate places
 * BuildingsFragment in it. Both the base context and every view inflation pass through
 * `$InternalALPlugin` before the base class handles them.
 */
package com.brilatix.modules.buildings.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class BuildingsActivity : BaseContentActivity() {
    companion object {
        fun navigate(activity: Activity?) {
            // A null activity makes this a no-op.
            activity?.let {
                it.startActivity(Intent(it, BuildingsActivity::class.java))
            }
        }
    }

    /**
     * Delegates the decision to isSecureWindowFlagRequired rather than fixing a value here.
     */
    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()

    override val ignoreInstallerVerification: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a restore the framework brings back the fragment it already had, so the fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            navigateToFragment(BuildingsFragment.getInstance())
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The plugin sees each view creation first, but its return value is discarded, and the
        // base class still creates the view.
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
