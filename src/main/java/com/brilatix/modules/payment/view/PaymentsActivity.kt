/*
 * Hosts the payments list as a standalone screen. The companion's navigate starts it from any
 * non-null activity, and on first creation it places a new PaymentsFragment in its content.
 */
package com.brilatix.modules.payment.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class PaymentsActivity : BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            activity?.let { it.startActivity(Intent(it, PaymentsActivity::class.java)) }
        }
    }

    override val ignoreInstallerVerification: Boolean get() {
        return false
    }

    /**
     * Recomputed from the shared helper on each read rather than stored.
     */
    override val setSecureWindowFlag: Boolean get() = isSecureWindowFlagRequired()

    /**
     * The incoming context is wrapped before the superclass attaches it, so the activity works
     * with the wrapped context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start. After recreation the restored fragment is reused
        // instead of another one being added.
        if (savedInstanceState == null) {
            navigateToFragment(PaymentsFragment.newInstance())
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
