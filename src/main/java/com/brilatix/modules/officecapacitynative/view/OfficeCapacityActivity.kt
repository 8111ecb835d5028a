/*
 * Hosts the office capacity screen. The companion navigate starts the activity with a toolbar
 * title extra, and the first onCreate turns that extra into an OfficeCapacityFragment. The base
 * context and view inflation both pass through `$InternalALPlugin`. The secure window flag comes
 * from isSecureWindowFlagRequired.
 */
package com.brilatix.modules.officecapacitynative.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class OfficeCapacityActivity : BaseContentActivity() {

    override val ignoreInstallerVerification: Boolean
        get() = false

    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh creation, so recreating the activity does not add
        // a second copy.
        if (savedInstanceState == null) {
            // With no extras, no fragment is added. A missing title key yields null.
            intent.extras?.let { bundle ->
                navigateToFragment(
                    OfficeCapacityFragment.newInstance(
                        bundle.getString(TOOLBAR_TITLE)
                    )
                )
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The plugin sees each inflation request before super builds the view, and its result is
        // not used.
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        const val TOOLBAR_TITLE = "toolbar_title"

        fun navigate(activity: Activity?, toolbarTitle: String?) {
            // A null activity returns here, so no intent is built and nothing starts.
            val intent = Intent(activity ?: return, OfficeCapacityActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                putExtra(TOOLBAR_TITLE, toolbarTitle)
            }

            // activity cannot be null here because of the early return above, so the safe call
            // always reaches startActivity.
            activity?.startActivity(intent)
        }
    }
}
