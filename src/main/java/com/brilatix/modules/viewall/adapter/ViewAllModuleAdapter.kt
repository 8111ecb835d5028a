/*
 * Lists trait entities in a RecyclerView and hands the tapped entity to onClick. Submitted lists
 * are diffed by uuid and by equality. Each row is a ViewAllModuleViewHolder built with the shared
 * fonts and icon providers and the building flag. The class is open and its providers are
 * protected, so subclasses can use them.
 */
package com.brilatix.modules.viewall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemViewAllModuleBinding
import com.brilatix.entities.trait.TraitEntity

open class ViewAllModuleAdapter(
    private val onClick: (TraitEntity) -> (Unit),
    protected val fontsProvider: FontsProvider,
    protected val gecinaIconsProvider: GecinaIconsProvider,
    protected val isGecinaBuilding: Boolean
) : BaseAdapter<TraitEntity>(MODULE_DIFF) {

    /**
     * Derives the id from the uuid's hash, so two different uuids with equal hashes get the same
     * id.
     */
    override fun getItemId(position: Int): Long {
        return currentList[position].uuid.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The item is looked up when clicked, using the holder's current position.
        holder.itemView.setSingleClickListener {
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the holder no longer maps to a list entry, for example after its
            // row was removed, so the tap is ignored.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick.invoke(getItem(currentPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllModuleViewHolder {
        val binding = ItemViewAllModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewAllModuleViewHolder(binding, gecinaIconsProvider = gecinaIconsProvider, isGecinaBuilding = isGecinaBuilding, fontsProvider = fontsProvider)
    }

    protected companion object {
        /**
         * Rows are the same item when their uuids match. Their contents are compared with equals,
         * so any difference rebinds the row.
         */
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity) =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity) =
                oldItem == newItem
        }
    }
}
