/*
 * Implements the route-info Router contract by finishing whichever activity currently hosts the
 * injected fragment, and does nothing when the fragment has no activity.
 */
package com.brilatix.modules.shuttle.routeinfo.router

import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment
import javax.inject.Inject

class RouteInfoRouter @Inject constructor(
    private val fragment: RouteInfoFragment,
) : RouteInfoContract.Router {
    override fun finish() {
        fragment.activity?.finish()
    }
}
