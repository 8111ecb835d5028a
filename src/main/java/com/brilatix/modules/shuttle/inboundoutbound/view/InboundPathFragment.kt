/*
 * Inbound variant of the path screen. newInstance stores the route under "route_entity", where
 * BasePathFragment reads it. The path id is the inbound_id_format resource filled with the route
 * id.
 */
package com.brilatix.modules.shuttle.inboundoutbound.view

import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.entities.shuttle.RouteEntity

class InboundPathFragment : BasePathFragment() {

    companion object {
        fun newInstance(routeEntity: RouteEntity?): InboundPathFragment {
            val fragment = InboundPathFragment()
            fragment.arguments = bundleOf(
                "route_entity" to routeEntity
            )
            return fragment
        }
    }

    override val pathId: String
        get() = getString(R.string.inbound_id_format, getRouteEntity()?.id)

    override val pathName: String
        get() = getString(R.string.inbound)
}
