/*
 * Activity that hosts the privacy-security fragment. It adds the fragment only on a fresh start,
 * leaves installer verification on, and lets an extension check decide whether the window is
 * marked secure.
 */
package com.brilatix.modules.privacysecurity.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class PrivacySecurityActivity : BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            // A null caller, such as a detached fragment's activity, makes this a silent no-op.
            activity ?: return
            activity.startActivity(Intent(activity, PrivacySecurityActivity::class.java))
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager has already restored the fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(PrivacySecurityFragment.getInstance())
        }
    }

    override val ignoreInstallerVerification: Boolean
        get() = false

    /**
     * Evaluated through an extension function on this activity, so the secure-window decision is
     * made per instance.
     */
    override val setSecureWindowFlag: Boolean
        get() = this.isSecureWindowFlagRequired()

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
