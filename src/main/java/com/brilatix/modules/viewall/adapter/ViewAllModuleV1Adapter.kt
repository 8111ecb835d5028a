/*
 * Binds ItemViewAllModuleV1Binding rows for trait entities and passes a colors provider to the V1
 * view holder. Lists are diffed by uuid and by equality, and a tap on a row's moduleItemView
 * passes that entity to onClick. Unlike ViewAllModuleAdapter, this class is final, keeps the
 * default getItemId and defaults isGecinaBuilding to false.
 */
package com.brilatix.modules.viewall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.databinding.ItemViewAllModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

class ViewAllModuleV1Adapter(
    private val onClick: (TraitEntity) -> (Unit),
    protected val fontsProvider: FontsProvider,
    protected val colorsProvider: ColorsProvider,
    protected val gecinaIconsProvider: GecinaIconsProvider,
    protected val isGecinaBuilding: Boolean = false
) : BaseAdapter<TraitEntity>(MODULE_DIFF) {

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast relies on onCreateViewHolder creating only ViewAllModuleV1ViewHolder instances;
        // any other holder type would throw here.
        val moduleViewHolder = holder as ViewAllModuleV1ViewHolder
        // Only moduleItemView takes clicks, not the whole itemView. The item is resolved by the
        // holder's current adapter position at click time.
        moduleViewHolder.binding.moduleItemView.setSingleClickListener {
            val currentPosition = moduleViewHolder.adapterPosition
            // NO_POSITION means the holder is no longer tied to a list entry, so the tap is
            // dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick(getItem(currentPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TraitEntity> {
        val binding = ItemViewAllModuleV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewAllModuleV1ViewHolder(
            binding,
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider,
            gecinaIconsProvider = gecinaIconsProvider,
            isGecinaBuilding = isGecinaBuilding
        )
    }

    private companion object {
        /**
         * Rows match by uuid and are rebound whenever equals finds any difference between the old
         * and new entity.
         */
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity) =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity) =
                oldItem == newItem
        }
    }
}
