/*
 * Adapter for upcoming event cards. It inflates one ItemUpcomingEventBinding per holder and lets
 * BaseAdapter bind the item. It then attaches a tap handler that passes the event and its image's
 * shared-element transition pair to onClick. Items are matched by uuid for identity and by
 * equality for content, so an item with the same uuid but changed fields is rebound in place.
 */
package com.brilatix.modules.home.adapter.content.upcominevent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemUpcomingEventBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity

class UpcomingEventAdapter(
    private val context: Context,
    private val onClick: (CategoryInfoEntity, Map<View, String>) -> Unit,
    private val localizedStrings: Map<String, String>?
) : BaseAdapter<CategoryInfoEntity>(diffCallback = UPCOMING_EVENT_DIFF) {

    companion object {
        internal val UPCOMING_EVENT_DIFF = object : DiffUtil.ItemCallback<CategoryInfoEntity>() {
            override fun areItemsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity): Boolean = oldItem.uuid == newItem.uuid

            // Uses == on the entities, so what counts as a change follows CategoryInfoEntity's
            // equals.
            override fun areContentsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingEventViewHolder =
        with(ItemUpcomingEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            UpcomingEventViewHolder(
                context,
                this,
                localizedStrings
            )
        }

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryInfoEntity>, position: Int) {
        // Base binding runs first, so the holder already shows its item when the listener is
        // attached.
        super.onBindViewHolder(holder, position)
        holder.itemView.setSingleClickListener {
            // The cast holds because onCreateViewHolder creates only UpcomingEventViewHolder.
            val eventImage = (holder as UpcomingEventViewHolder).binding.eventImage
            val mapTransitionView = mapOf<View, String>(
                eventImage to eventImage.transitionName
            )
            // The position is read at tap time rather than captured at bind, so earlier inserts or
            // removals still resolve the right item; NO_POSITION makes the tap do nothing.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onClick(getItem(position), mapTransitionView)
            }
        }
    }
}
