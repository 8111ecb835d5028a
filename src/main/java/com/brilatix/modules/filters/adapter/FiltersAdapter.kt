/*
 * Shows categories as toggleable filter rows and keeps the selection in the adapter rather than in
 * the rows. Each bind tells the holder whether the item's uuid is selected. A tap flips that
 * uuid's membership, reports the category to onClick, then redraws the row. Preselection and reset
 * change the set and then redraw every row.
 */
package com.brilatix.modules.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemFilterBinding
import com.brilatix.entities.homecontent.CategoryDataEntity

class FiltersAdapter(
    private val onClick: (category: CategoryDataEntity) -> Unit,
    private val fontsProvider: FontsProvider,
) : BaseAdapter<CategoryDataEntity>(CATEGORY_DIFF) {

    companion object {
        private val CATEGORY_DIFF = object : DiffUtil.ItemCallback<CategoryDataEntity>() {
            // Rows match by uuid, so a category whose other fields change is redrawn in place
            // rather than replaced.
            override fun areItemsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity) =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity) =
                oldItem == newItem
        }
    }

    /**
     * Membership is tested by uuid, so an updated copy of a selected category still shows as
     * checked.
     */
    private val selectedCategories = mutableSetOf<CategoryDataEntity>()

    override fun getItemId(position: Int): Long {
        // A null uuid yields 0, so all such items share one id.
        return currentList[position].uuid?.hashCode()?.toLong() ?: 0
    }

    fun resetFilter() {
        selectedCategories.clear()
        notifyDataSetChanged()
    }

    fun setPreselectedCategories(categories: List<CategoryDataEntity>) {
       // Adds to the current selection without clearing it first.
       selectedCategories.addAll(categories)
        notifyDataSetChanged()
   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FiltersViewHolder(binding, fontsProvider)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryDataEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val viewHolder = holder as FiltersViewHolder
        val category = getItem(position)
        viewHolder.selectCategory(selectedCategories.any { it.uuid == category.uuid })

        viewHolder.itemView.setOnClickListener {
            if (selectedCategories.any { it.uuid == category.uuid }) {
                // Removes every entry with this uuid, stale copies included.
                selectedCategories.removeAll { it.uuid == category.uuid }
            } else {
                selectedCategories.add(category)
            }

            onClick(category)
            // The position is read at tap time, because the position from binding may be out of
            // date by then.
            notifyItemChanged(viewHolder.layoutPosition)
        }
    }
}
