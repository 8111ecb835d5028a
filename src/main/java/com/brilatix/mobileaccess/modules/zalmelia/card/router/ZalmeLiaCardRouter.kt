/*
 * Ends the card flow by finishing the activity that hosts the injected fragment, and does nothing
 * while that fragment has no activity.
 */
package com.brilatix.mobileaccess.modules.zalmelia.card.router

import com.brilatix.mobileaccess.modules.zalmelia.card.contract.ZalmeLiaCardContract
import com.brilatix.mobileaccess.modules.zalmelia.card.view.ZalmeLiaCardFragment
import javax.inject.Inject

class ZalmeLiaCardRouter @Inject constructor(
    val fragment: ZalmeLiaCardFragment,
) : ZalmeLiaCardContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

}
