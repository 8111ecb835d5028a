/*
 * Hosts the local logger screen. A newly created activity places a LocalLoggerFragment through the
 * base class's navigateToFragment, while a recreated one leaves fragment restoration to the
 * framework. Other screens open it through navigate. The base context and each view-creation call
 * are first handed to `$InternalALPlugin` before the base class handles them.
 */
package com.brilatix.modules.locallogger.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

@StabilityInferred(parameters = 1)
class LocalLoggerActivity : BaseContentActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override val ignoreInstallerVerification: Boolean get() = false

    override val setSecureWindowFlag: Boolean get() = isSecureWindowFlagRequired()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the saved
        // fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            navigateToFragment(LocalLoggerFragment.newInstance())
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        /**
         * A null activity makes this a no-op.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, LocalLoggerActivity::class.java))
        }
    }
}
