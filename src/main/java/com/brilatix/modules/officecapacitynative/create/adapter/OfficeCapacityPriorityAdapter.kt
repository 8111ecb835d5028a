/*
 * Shows priorities as a single-choice radio list and tracks the chosen row by adapter position,
 * with -1 meaning none. A tap stores that row's position, rebinds every row so only its radio
 * stays checked, and reports the tapped priority. Once validation mode is on, rows bound while
 * nothing is chosen get the error tint.
 */
package com.brilatix.modules.officecapacitynative.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOfficeCapacityPriorityBinding
import com.brilatix.entities.officecapacity.OfficePriorityEntity

class OfficeCapacityPriorityAdapter(
    private val onClick: (OfficePriorityEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<OfficePriorityEntity>(PRIORITY_DIFF) {

    private var validationMode = false

    /**
     * Setting the flag rebinds nothing, so only rows bound afterwards show the error tint.
     */
    fun enableValidationMode() {
        validationMode = true
    }

    private var selectedPosition: Int = -1
    /**
     * Derived from the stored position: position 2 returns getItem(2), and -1 yields null.
     */
    val selectedPriority: OfficePriorityEntity?
        get() {
            return if (selectedPosition == -1) null else getItem(selectedPosition)
        }

    companion object {
        private val PRIORITY_DIFF = object : DiffUtil.ItemCallback<OfficePriorityEntity>() {
            override fun areItemsTheSame(
                oldItem: OfficePriorityEntity,
                newItem: OfficePriorityEntity
            ): Boolean {

                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: OfficePriorityEntity,
                newItem: OfficePriorityEntity
            ): Boolean {

                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OfficePriorityEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as PriorityViewHolder

        val item = getItem(position)

        // Runs after the super call so the error tint comes last in this bind, and it stops
        // applying as soon as any priority is chosen.
        if (validationMode && selectedPriority == null) {
            viewHolder.setColors(true)
        }

        viewHolder.selectPriority(selectedPosition == position)
        holder.itemView.setOnClickListener {
            // Read at click time rather than taken from the bind, since the row may have moved;
            // NO_POSITION is -1, which the getter reads as no selection.
            selectedPosition = viewHolder.bindingAdapterPosition
            if (validationMode) {
                viewHolder.selectPriority(viewHolder.bindingAdapterPosition == selectedPosition)
            }

            // Rebinds all rows so the radio of the previously chosen row is unchecked.
            notifyDataSetChanged()
            onClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriorityViewHolder {
        val binding = ItemOfficeCapacityPriorityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return PriorityViewHolder(binding, primaryColor, fontsProvider, colorsProvider)
    }
}
