/*
 * Hosts the payment web view. On creation it shows a payment fragment built from the launching
 * intent's extras. A companion helper starts the activity with optional extras. It also passes its
 * base context and each created view through the plugin object before the base class handles them.
 */
package com.brilatix.modules.webview.payment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseWebViewActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class PaymentWebViewActivity : BaseWebViewActivity() {

    override val setSecureWindowFlag get() = isSecureWindowFlagRequired(this)
    override val ignoreInstallerVerification get() = false

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent's extras, possibly null, become the fragment's arguments.
        navigateToFragment(PaymentWebViewFragment.newInstance(intent.extras))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {

        fun navigate(context: Context?, extras: Bundle? = null) {
            // With a null context nothing is started.
            context?.run {
                startActivity(
                    Intent(context, PaymentWebViewActivity::class.java).apply {
                        extras?.run(::putExtras)
                    }
                )
            }
        }
    }
}
