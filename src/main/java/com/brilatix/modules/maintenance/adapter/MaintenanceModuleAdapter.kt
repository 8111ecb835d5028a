/*
 * Shows trait entities as clickable maintenance modules in a RecyclerView. The adapter starts with
 * the list from getEmptyTraitsList and gives every row holder the shared color, fonts and strings.
 * After the base binding, it attaches a click handler to each row's image. DiffUtil treats items
 * with the same uuid as the same item and redraws them only when they are no longer equal.
 */
package com.brilatix.modules.maintenance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemMaintenanceModuleBinding
import com.brilatix.entities.trait.TraitEntity

open class MaintenanceModuleAdapter(
    private val onClick: (module: TraitEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?
) : BaseAdapter<TraitEntity>(MODULE_DIFF) {

    init {
        submitList(getEmptyTraitsList())
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the uuid's hash, which matches the uuid identity used by MODULE_DIFF.
        return currentList[position].uuid.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaintenanceModuleViewHolder {
        val binding = ItemMaintenanceModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MaintenanceModuleViewHolder(binding, primaryColor, fontsProvider, localizedStrings)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as MaintenanceModuleViewHolder).binding.image.setOnClickListener {
            // The position is read when the click happens, not when the row is bound. A moved row
            // therefore reports its current item, and a removed row, which gives NO_POSITION, is
            // ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick(getItem(currentPosition))
            }
        }
    }

    companion object {
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean = oldItem == newItem
        }
    }
}
