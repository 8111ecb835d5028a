/*
 * Closes the landing flow for the presenter by finishing the activity that hosts the injected
 * fragment.
 */
package com.brilatix.mobileaccess.modules.zalmelia.landingpage.router

import com.brilatix.mobileaccess.modules.zalmelia.landingpage.contract.ZalmeLiaContract
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandFragment
import javax.inject.Inject

class SCMobileAccessRouter @Inject constructor(val fragment: ZalmeLiaLandFragment) : ZalmeLiaContract.Router {

    override fun finish() {
        // If the fragment is detached, activity is null and nothing happens.
        fragment.activity?.finish()
    }
}
