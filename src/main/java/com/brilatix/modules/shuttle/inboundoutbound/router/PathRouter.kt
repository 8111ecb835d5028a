/*
 * Routes navigation for the path screen through the fragment it is built with. Finishing closes
 * that fragment's host activity. Opening a stop builds a StopFragment from the route, path and
 * stop values and navigates to it.
 */
package com.brilatix.modules.shuttle.inboundoutbound.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment
import com.brilatix.modules.shuttle.stop.view.StopFragment
import javax.inject.Inject

class PathRouter @Inject constructor(
    private val fragment: BasePathFragment
) : PathContract.Router {

    override fun finish() {
        // When the fragment has no activity, nothing is finished.
        fragment.activity?.finish()
    }

    override fun openStop(
        routeEntity: RouteEntity?,
        pathId: String?,
        pathName: String?,
        stopId: String?
    ) {
        val stopFragment =
            StopFragment.newInstance(routeEntity, pathId, pathName, stopId)
        // Passes addToBackStack = true to navigateToFragment.
        fragment.navigateToFragment(stopFragment, addToBackStack = true)
    }
}
