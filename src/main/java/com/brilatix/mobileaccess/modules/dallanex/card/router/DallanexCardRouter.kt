/*
 * Implements the card screen's router, where finish closes the activity that hosts the injected
 * DallanexCardFragment.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.router

import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import javax.inject.Inject

class DallanexCardRouter @Inject constructor(
    private val fragment: DallanexCardFragment
) : DallanexCardContract.Router {

    override fun finish() {
        // If the fragment is no longer attached to an activity, nothing happens.
        fragment.activity?.finish()
    }
}
