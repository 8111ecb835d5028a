/*
 * Turns the paths screen's navigation requests into actions on its host activity: finishing it, or
 * opening RouteInfoActivity with the selected route.
 */
package com.brilatix.modules.shuttle.paths.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoActivity
import javax.inject.Inject

class PathsRouter @Inject constructor(
        private val fragment: PathsFragment
) : PathsContract.Router {

    override fun finish() {
        // Does nothing when the fragment has no activity.
        fragment.activity?.finish()
    }

    override fun openRouteInfo(routeEntity: RouteEntity?) {
        RouteInfoActivity.navigate(fragment.activity, routeEntity)
    }
}
