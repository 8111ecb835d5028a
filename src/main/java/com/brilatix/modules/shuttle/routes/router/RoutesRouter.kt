/*
 * Handles navigation for the routes screen through the injected fragment: it either closes the
 * host activity or pushes a paths screen for the chosen route.
 */
package com.brilatix.modules.shuttle.routes.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.view.RoutesFragment
import javax.inject.Inject

class RoutesRouter @Inject constructor(private val fragment: RoutesFragment) : RoutesContract.Router {

    override fun finish() {
        // Does nothing when the fragment is detached, because its activity is then null.
        fragment.activity?.finish()
    }

    override fun openRoute(item: RouteEntity?) {
        // Goes on the back stack so Back returns to the route list; a null item is passed through
        // unchanged.
        fragment.navigateToFragment(PathsFragment.newInstance(item), addToBackStack = true)
    }
}
