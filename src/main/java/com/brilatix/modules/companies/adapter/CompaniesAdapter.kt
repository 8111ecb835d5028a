/*
 * Shows companies as list rows, building a CompanyViewHolder for each one and reusing rows through
 * the COMPANY_DIFF callback handed to BaseAdapter. A row click reports the company together with
 * that row's image view.
 */
package com.brilatix.modules.companies.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCompanyBinding
import com.brilatix.entities.company.CompanyEntity

class CompaniesAdapter(private val onClick: (CompanyEntity, View) -> Unit,
                       private val fontProvider: FontsProvider,
                       private val colorsProvider: ColorsProvider
): BaseAdapter<CompanyEntity>(COMPANY_DIFF) {

    /**
     * The listener reads adapterPosition at click time, not the bound position, so clicks after
     * inserts or moves hit the item now in the row. NO_POSITION, which happens while a removal or
     * layout is pending, drops the click.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<CompanyEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                // The cast holds because onCreateViewHolder only creates CompanyViewHolder.
                onClick(getItem(currentPosition), (holder as CompanyViewHolder).binding.image)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CompanyViewHolder(ItemCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false), fontProvider, colorsProvider)

    companion object {
        val COMPANY_DIFF = object : DiffUtil.ItemCallback<CompanyEntity>() {
            // Only name, description and heroImageUrl are compared, so a change limited to other
            // fields counts as the same contents and does not rebind the row.
            override fun areContentsTheSame(oldCompany: CompanyEntity, newCompany: CompanyEntity): Boolean =
                oldCompany.name == newCompany.name &&
                        oldCompany.description == newCompany.description &&
                        oldCompany.heroImageUrl == newCompany.heroImageUrl


            // uuid alone decides identity, so a renamed company with the same uuid stays the same
            // row.
            override fun areItemsTheSame(oldCompany: CompanyEntity, newCompany: CompanyEntity): Boolean =
                oldCompany.uuid == newCompany.uuid
        }
    }
}
