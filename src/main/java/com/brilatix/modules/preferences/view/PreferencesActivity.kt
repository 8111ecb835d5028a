/*
 * Activity that hosts the preferences fragment. It takes its secure-window setting from
 * isSecureWindowFlagRequired. It shows PreferencesFragment only on a fresh start. It passes view
 * creation and its base context through the `$InternalALPlugin` class before the superclass
 * handles them.
 */
package com.brilatix.modules.preferences.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class PreferencesActivity : BaseContentActivity() {

    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()

    override val ignoreInstallerVerification: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when state is restored, so this navigation runs once per fresh launch and not
        // again after re-creation.
        if (savedInstanceState == null) {
            navigateToFragment(PreferencesFragment.instance)
        }
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {

        /**
         * Starts the screen from the given activity; a null activity means nothing happens.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, PreferencesActivity::class.java))
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before the superclass receives it.
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }
}
