/*
 * Fills an item row with a farm's description and url. The check icon is shown or hidden
 * separately through setSelectedFarm, so the adapter decides which row counts as selected.
 */
package com.brilatix.modules.farms.list

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemFarmBinding
import com.brilatix.entities.farm.FarmEntity

class FarmListViewHolder(val binding : ItemFarmBinding): BaseViewHolder<FarmEntity>(binding.root) {

    fun setSelectedFarm(isDefault : Boolean) {
        binding.checkIcon.setVisible(isDefault)
    }

    override fun bindView(item: FarmEntity) {
        binding.name.text = item.description
        binding.url.text = item.url

    }
}
