/*
 * Hosts the language picker screen, which can be started from any activity and shows
 * LanguagesV1Fragment when first created. It wraps its base context and reports each inflated view
 * to `$InternalALPlugin`.
 */
package com.brilatix.modules.languagepicker.v1.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class LanguagesV1Activity : BaseContentActivity() {

    companion object {
        /**
         * A null caller is ignored. Otherwise a plain explicit intent with no extras is started.
         */
        fun navigate(fromActivity: Activity?) {
            fromActivity?.run {
                startActivity(
                    Intent(
                        this,
                        LanguagesV1Activity::class.java
                    )
                )
            }
        }
    }

    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()

    override val ignoreInstallerVerification: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment already shown.
        if (savedInstanceState == null) {
            navigateToFragment(LanguagesV1Fragment.getInstance())
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // `$InternalALPlugin` sees each view's name, context and attributes first, but the
        // returned view still comes from the superclass.
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
