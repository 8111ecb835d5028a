/*
 * Hosts CombinedWebViewFragment, created from this activity's intent extras, on top of
 * BaseWebViewActivity. The companion builds the launching intent and starts it. The imported
 * plugin object wraps the base context and sees each view name before normal inflation.
 */
package com.brilatix.modules.webview.combined.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseWebViewActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class CombinedWebViewActivity: BaseWebViewActivity() {

    override val ignoreInstallerVerification: Boolean
        get() = false
    /**
     * This is a getter rather than a stored value, so the isSecureWindowFlagRequired extension
     * decides it again at each read.
     */
    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are passed to the fragment unchanged, and when the intent has none, newInstance
        // receives null.
        navigateToFragment(CombinedWebViewFragment.newInstance(intent.extras))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {

        fun getIntent(context: Context, extras: Bundle? = null): Intent {
            return Intent(context, CombinedWebViewActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                // Null extras add nothing, so the intent then carries only the flag.
                extras?.let { putExtras(it) }
            }
        }

        fun navigate(context: Context?, extras: Bundle? = null) {
            context?.let {
                context.startActivity(getIntent(context, extras))
            }
        }
    }

}
