/*
 * Shows route rows in a RecyclerView, building each row holder with the color, string and font
 * inputs given to the adapter. Taps go to one of two callbacks: on each tap the adapter checks for
 * a network connection, then sends the tapped route to onClick or calls noConnectionClick instead.
 * ROUTE_DIFF tells list updates which rows are the same route and which need redrawing.
 */
package com.brilatix.modules.shuttle.routes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.databinding.ItemRouteBinding
import com.brilatix.entities.shuttle.RouteEntity

internal class RoutesAdapter(
    private val onClick: (item: RouteEntity) -> Unit,
    private val noConnectionClick: () -> Unit,
    private val primaryColor: Int,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : BaseAdapter<RouteEntity>(ROUTE_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutesViewHolder =
        RoutesViewHolder(
            ItemRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            primaryColor, localizedStrings, fontsProvider, colorsProvider
        )

    override fun onBindViewHolder(holder: BaseViewHolder<RouteEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The item is read at bind time and captured by the listener. Setting a new listener on
        // every bind replaces the old one, so a recycled row never reports the route it showed
        // before.
        val item = getItem(position) as RouteEntity
        (holder as RoutesViewHolder).itemView.setOnClickListener {
            // Connectivity is checked when the row is tapped, not when it is bound, so a row bound
            // while offline still opens once the connection returns.
            if (holder.itemView.context.hasConnection()) {
                onClick(item)
            } else {
                noConnectionClick()
            }
        }
    }

    companion object {

        val ROUTE_DIFF = object : DiffUtil.ItemCallback<RouteEntity>() {

            // Identity is the id alone. For example, a route whose id stays the same but whose
            // name changes counts as the same row with new contents, so it is redrawn in place
            // rather than removed and inserted.
            override fun areItemsTheSame(oldItem: RouteEntity, newItem: RouteEntity): Boolean =
                oldItem.id == newItem.id

            // Uses RouteEntity's own equals to decide whether a row needs redrawing.
            override fun areContentsTheSame(oldItem: RouteEntity, newItem: RouteEntity): Boolean =
                oldItem == newItem
        }
    }
}
