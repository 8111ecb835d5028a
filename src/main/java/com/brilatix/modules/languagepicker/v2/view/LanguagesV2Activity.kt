/*
 * Hosts the language picker screen. A companion method starts it from any activity, and on first
 * creation it places a new LanguagesV2Fragment, which holds all of the picker's content. Its
 * secure window flag follows isSecureWindowFlagRequired, and both the base context and view
 * creation are routed through `$InternalALPlugin` before the superclass handles them.
 */
package com.brilatix.modules.languagepicker.v2.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class LanguagesV2Activity : BaseContentActivity() {

    companion object {
        /**
         * When activity is null, nothing starts.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, LanguagesV2Activity::class.java))
        }
    }

    override val ignoreInstallerVerification = false

    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment it already had, and skipping this step avoids placing a second copy.
        if (savedInstanceState == null) {
            navigateToFragment(LanguagesV2Fragment.getInstance())
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
