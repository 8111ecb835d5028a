/*
 * Hosts the companies list as a full-screen activity. navigate starts it from another activity and
 * forwards optional extras. onCreate passes those extras as arguments to a new CompaniesFragment.
 * The base context and each view inflation go through the plugin wrapper before the base class
 * handles them.
 */
package com.brilatix.modules.companies.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class CompaniesActivity : BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?, extras: Bundle? = null) {
            // A null activity makes the whole call a no-op, so callers may pass a possibly
            // detached activity.
            activity?.apply {
                val intent = Intent(this, CompaniesActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    extras?.let { putExtras(it) }
                }
                startActivity(intent)
            }
        }
    }

    override fun attachBaseContext(base: Context?) = super.attachBaseContext(`$InternalALPlugin`.wrap(base))
    override val ignoreInstallerVerification: Boolean get() = false
    /**
     * The secure-window flag is decided at runtime by the extension rather than fixed per
     * activity.
     */
    override val setSecureWindowFlag: Boolean get() = isSecureWindowFlagRequired()
    override val isFullScreenActivity = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is only added on a fresh start; after recreation the restored fragment is
        // kept, so a second copy is not stacked on top.
        if (savedInstanceState == null) {
            navigateToFragment(CompaniesFragment.newInstance(intent.extras))
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
