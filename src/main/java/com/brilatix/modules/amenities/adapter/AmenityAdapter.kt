/*
 * Shows the amenities of one category as cards, telling them apart by uuid and rebinding when any
 * compared field changes. Holders come from AmenityViewHolder. After the base class binds the
 * entity, onBindViewHolder attaches a single-click listener that finds the tapped amenity when the
 * click happens and reports it together with its image view.
 */
package com.brilatix.modules.amenities.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemAmenityBinding
import com.brilatix.entities.amenities.AmenityEntity

open class AmenityAdapter(
    private val onClick: (AmenityEntity, View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseAdapter<AmenityEntity>(AMENITY_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityViewHolder {
        val binding = ItemAmenityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AmenityViewHolder(binding, fontsProvider, colorsProvider, isSpacingAdjustmentsEnabled)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AmenityEntity>, position: Int) {
        // The base class does the entity binding first, and the click listener is attached
        // afterwards on every bind. This replaces whatever listener a recycled holder had from its
        // previous item.
        super.onBindViewHolder(holder, position)
        (holder as AmenityViewHolder).itemView.setSingleClickListener {
            // The position is read when the click happens rather than taken from the bind
            // argument, because later list updates can move the item without rebinding it.
            // NO_POSITION means the holder was removed or its position is not yet known, and in
            // that case the tap is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setSingleClickListener
            // The image view is passed on so it can take part in the shared element transition
            onClick(getItem(currentPosition), holder.binding.image)
        }
    }

    companion object {
        private val AMENITY_DIFF = object : DiffUtil.ItemCallback<AmenityEntity>() {

            override fun areItemsTheSame(oldItem: AmenityEntity, newItem: AmenityEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: AmenityEntity, newItem: AmenityEntity): Boolean {
                // Only these five fields decide whether a card is rebound. A change to any other
                // field of the entity leaves the card as it is.
                return oldItem.name == newItem.name &&
                        oldItem.description == newItem.description &&
                        oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.amenityWeight == newItem.amenityWeight &&
                        oldItem.userRating == newItem.userRating

            }
        }
    }
}
