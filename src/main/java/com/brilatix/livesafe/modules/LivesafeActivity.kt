/*
 * Content activity whose companion offers a navigate entry point that shows a long toast over the
 * given activity, plus a trait_name key constant.
 */
package com.brilatix.livesafe.modules

import android.app.Activity
import android.widget.Toast
import com.brilatix.core.modules.view.activities.BaseContentActivity

class LivesafeActivity : BaseContentActivity() {
    companion object {
        fun navigate(activity: Activity?, traitName: String?) {
            Toast.makeText(activity, "Empty implementation", Toast.LENGTH_LONG).show()
        }

        const val TRAIT_NAME = "trait_name"
    }
}
