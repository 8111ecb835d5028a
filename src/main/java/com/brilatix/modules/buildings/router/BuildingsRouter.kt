/*
 * Carries the buildings screen out to other screens through the activity that hosts the injected
 * fragment.
 */
package com.brilatix.modules.buildings.router

import android.graphics.Bitmap
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.modules.buildings.view.BuildingsFragment
import com.brilatix.modules.main.view.MainActivity
import javax.inject.Inject

class BuildingsRouter @Inject constructor(private val fragment: BuildingsFragment) : BuildingsContract.Router {
    override fun openSplashScreen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?) {
        // Both bitmaps are ignored here, and the fragment's activity is passed on as is, even when
        // it is null.
        MainActivity.navigate(fragment.activity, false)
    }

    override fun finish() {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }
}
