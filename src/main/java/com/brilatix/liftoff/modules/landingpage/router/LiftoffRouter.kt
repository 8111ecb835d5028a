/*
 * Landing page router that closes the screen by finishing the activity hosting the injected
 * fragment.
 */
package com.brilatix.liftoff.modules.landingpage.router

import com.brilatix.liftoff.modules.landingpage.contract.LiftoffContract
import com.brilatix.liftoff.modules.landingpage.view.LiftoffLandFragment
import javax.inject.Inject

class LiftoffRouter @Inject constructor(private val fragment: LiftoffLandFragment) : LiftoffContract.Router {

    override fun finish() {
        // activity is null when the fragment is not attached, and then ?. skips finish() and
        // nothing happens.
        fragment.activity?.finish()
    }

}
