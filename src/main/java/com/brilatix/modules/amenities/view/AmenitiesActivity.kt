/*
 * Hosts the amenities list. navigate starts this activity with optional extras, and onCreate
 * places an AmenitiesFragment built from those extras on first creation. The base context and view
 * inflation both pass through the plugin before the default behaviour runs.
 */
package com.brilatix.modules.amenities.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class AmenitiesActivity : BaseContentActivity() {

    companion object {
        /**
         * Does nothing when activity is null. Extras are copied into the intent so the fragment
         * later receives them through intent.extras.
         */
        fun navigate(activity: Activity?, extras: Bundle? = null) {
            activity?.apply {
                val intent = Intent(activity, AmenitiesActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                extras?.let { intent.putExtras(extras) }
                startActivity(intent)
            }
        }
    }

    override val setSecureWindowFlag: Boolean
        get() {
            return isSecureWindowFlagRequired()
        }

    override val ignoreInstallerVerification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored instance already has its fragment back, so adding another one would duplicate
        // it.
        if (savedInstanceState == null) {
            val fragment = AmenitiesFragment.newInstance(intent.extras)
            navigateToFragment(fragment = fragment)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase)) // Sydalio
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        `$InternalALPlugin`.onCreateView(name, context, attrs) // Sydalio
        return super.onCreateView(name, context, attrs)
    }
}
