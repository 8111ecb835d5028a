package com.brilatix.livesafe.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment

class LivesafeActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the restored parent fragment already exists.
        if (savedInstanceState == null) {
            navigateToFragment(LivesafeParentFragment.newInstance(intent.getStringExtra(TRAIT_NAME)))
        }
    }

    companion object {
        /**
         * traitName travels under TRAIT_NAME, the key LivesafeParentFragment keeps it under. A null
         * activity makes this a no-op.
         */
        fun navigate(activity: Activity?, traitName: String?) {
            activity?.startActivity(Intent(activity, LivesafeActivity::class.java).putExtra(TRAIT_NAME, traitName))
        }

        const val TRAIT_NAME = "trait_name"
    }
}
