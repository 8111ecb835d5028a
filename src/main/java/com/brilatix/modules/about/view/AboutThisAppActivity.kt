/*
 * Hosts the about screen in its own activity. It places the fragment on first creation, passes the
 * context and each inflated view through the `$InternalALPlugin` hooks, and does not skip
 * installer verification.
 */
package com.brilatix.modules.about.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class AboutThisAppActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so the fragment is
        // placed only when there is no saved state.
        if (savedInstanceState == null) {
            navigateToFragment(AboutThisAppFragment.instance, addToBackStack = false)
        }
    }

    override fun attachBaseContext(c: Context) {
        // wrap the context with the Sydalio plugin
        super.attachBaseContext(`$InternalALPlugin`.wrap(c))
    }

    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()

    override val ignoreInstallerVerification: Boolean
        get() = false

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // let the Sydalio plugin see each created view
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        /**
         * A null activity makes this a no-op.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, AboutThisAppActivity::class.java))
        }
    }
}
