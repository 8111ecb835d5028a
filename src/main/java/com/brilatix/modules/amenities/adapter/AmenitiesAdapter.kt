/*
 * Feeds a vertical list of amenity categories, one section per AmenityCategoryEntity, into the
 * shared BaseAdapter with a DiffUtil callback that tells sections apart by uuid. Each section is
 * inflated from ItemAmenitySectionBinding and given to AmenityCategoriesViewHolder along with the
 * click callback, the font and color providers and the spacing flag. The holder passes these on to
 * the nested amenity list it builds.
 */
package com.brilatix.modules.amenities.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemAmenitySectionBinding
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity

class AmenitiesAdapter(
    private val onClick: (AmenityEntity, View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseAdapter<AmenityCategoryEntity>(AMENITY_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityCategoriesViewHolder {
        val binding = ItemAmenitySectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The same onClick lambda reaches every section, so a tap on any amenity in any category
        // goes to one handler.
        return AmenityCategoriesViewHolder(binding, onClick, fontsProvider, colorsProvider, isSpacingAdjustmentsEnabled)
    }

    companion object {
        private val AMENITY_DIFF = object : DiffUtil.ItemCallback<AmenityCategoryEntity>() {

            override fun areItemsTheSame(oldItem: AmenityCategoryEntity, newItem: AmenityCategoryEntity): Boolean {
                // Identity is the uuid alone, so a renamed category with the same uuid is updated
                // in place rather than removed and reinserted.
                return oldItem.uuid == newItem.uuid
            }

            // Name, weight and the amenity list are compared, so edits inside the amenities
            // rebind the section. Two null lists count as equal.
            override fun areContentsTheSame(oldItem: AmenityCategoryEntity, newItem: AmenityCategoryEntity): Boolean {
                return oldItem.name == newItem.name &&
                        oldItem.categoryWeight == newItem.categoryWeight &&
                        oldItem.amenities == newItem.amenities
            }
        }
    }
}
