/*
 * Shows open source license entries in a RecyclerView list and reports taps on a row through the
 * onClick callback. Rows are inflated here and handed to OpenSourceLicensesViewHolder along with
 * the font and color providers. OPEN_SOURCE_DIFF lets the base adapter work out list changes by
 * matching entries on their project value and comparing them with equals.
 */
package com.brilatix.modules.opensourcelicenses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOpenSourceLisenseBinding
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity

class OpenSourceLicensesAdapter(
    private val onClick: (OpenSourceLicenseEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<OpenSourceLicenseEntity>(OPEN_SOURCE_DIFF) {

    override fun getItemId(position: Int): Long {
        // Derives the id from the project's hash code, so an entry whose project is null gets 0.
        return getItem(position).project?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OpenSourceLicenseEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so a row that
            // has moved since binding still reports its current entry. A row with no position
            // (NO_POSITION) is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onClick(getItem(currentPosition))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenSourceLicensesViewHolder {
        val binding = ItemOpenSourceLisenseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OpenSourceLicensesViewHolder(binding, fontsProvider, colorsProvider)
    }

    companion object {
        val OPEN_SOURCE_DIFF = object : DiffUtil.ItemCallback<OpenSourceLicenseEntity>() {
            override fun areItemsTheSame(oldItem: OpenSourceLicenseEntity, newItem: OpenSourceLicenseEntity): Boolean {
                return oldItem.project == newItem.project
            }

            override fun areContentsTheSame(oldItem: OpenSourceLicenseEntity, newItem: OpenSourceLicenseEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
