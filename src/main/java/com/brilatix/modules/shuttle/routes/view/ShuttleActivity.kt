/*
 * Hosts the shuttle routes screen. navigate starts this activity or brings an existing instance
 * forward. On first creation, onCreate shows RoutesFragment with the intent extras. The base
 * context and each inflated view pass through plugin hooks.
 */
package com.brilatix.modules.shuttle.routes.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class ShuttleActivity : BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            activity?.let {
                val intent = Intent(it, ShuttleActivity::class.java)
                // If an instance already exists in the task, it is moved to the front instead of a
                // new one being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                it.startActivity(intent)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before super, so the activity uses the wrapped context from the
        // start.
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override val ignoreInstallerVerification: Boolean get() = false

    override val setSecureWindowFlag: Boolean get() = isSecureWindowFlagRequired()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            navigateToFragment(RoutesFragment.newInstance(intent.extras))
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs for every inflated view before the default inflation, and its result is ignored.
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
