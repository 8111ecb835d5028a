/*
 * Hosts the community forum as a full-screen activity whose content is a single
 * CommunityForumFragment. Its base context and view inflation both pass through the imported
 * plugin object before normal handling. The base class is told not to skip installer verification,
 * and to set the secure window flag whenever isSecureWindowFlagRequired returns true.
 */
package com.brilatix.modules.communityforum.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.`$InternalALPlugin`
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.utils.extensions.isSecureWindowFlagRequired

class CommunityForumActivity : BaseContentActivity() {

    companion object {
        /**
         * A null activity makes this a no-op. REORDER_TO_FRONT brings an existing instance forward
         * instead of starting a second one.
         */
        fun navigate(activity: Activity?) {
            activity?.run {
                val intent = Intent(this, CommunityForumActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
        }
    }

    override val ignoreInstallerVerification: Boolean
        get() = false
    override val setSecureWindowFlag: Boolean
        get() = isSecureWindowFlagRequired()
    override val isFullScreenActivity: Boolean
        get() = true

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before the superclass receives it, so the activity runs on
        // the wrapped context from the start.
        super.attachBaseContext(`$InternalALPlugin`.wrap(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The plugin is told about each view being inflated, and then normal inflation proceeds
        // unchanged.
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy on screen.
        if (savedInstanceState == null)
            navigateToFragment(CommunityForumFragment.newInstance())
    }
}
