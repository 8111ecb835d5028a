/*
 * Feeds office requests into a RecyclerView, giving every row a holder that shares the adapter's
 * priority and status lists, localized strings, reference date, fonts and colors. Tapping a row
 * calls onClick with the entity at that row's position. List updates are diffed by uuid for
 * identity and by equality for content.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOfficeCapacityRequestBinding
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import java.util.Date

class OfficeRequestAdapter(
    private val onClick: (reservation: OfficeRequestEntity) -> Unit,
    private val onTermsClick: () -> Unit,
    private val priorities: List<OfficePriorityEntity>,
    private val approvalStatuses: List<OfficeApprovalStatusEntity>,
    private val localizedStrings: Map<String, String>?,
    private val date: Date,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<OfficeRequestEntity>(OFFICE_REQUEST_DIFF) {

    /**
     * Every holder receives the same shared values and the terms callback. The per-row click
     * listener is attached later, in onBindViewHolder.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfficeRequestViewHolder {
        val binding = ItemOfficeCapacityRequestBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return OfficeRequestViewHolder(
            binding,
            onTermsClick,
            priorities,
            approvalStatuses,
            localizedStrings,
            date,
            fontsProvider,
            colorsProvider
        )
    }

    public override fun onBindViewHolder(holder: BaseViewHolder<OfficeRequestEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val entity = getItem(position) as OfficeRequestEntity
        (holder as OfficeRequestViewHolder).itemView.setOnClickListener { onClick(entity) }
    }

    companion object {

        val OFFICE_REQUEST_DIFF: DiffUtil.ItemCallback<OfficeRequestEntity> =
            object : DiffUtil.ItemCallback<OfficeRequestEntity>() {
                // Rows match by uuid. A request with the same uuid but a changed field, such as
                // reason, is kept in place and rebound instead of being removed and inserted.
                override fun areItemsTheSame(oldItem: OfficeRequestEntity, newItem: OfficeRequestEntity) =
                    oldItem.uuid == newItem.uuid

                override fun areContentsTheSame(
                    oldItem: OfficeRequestEntity,
                    newItem: OfficeRequestEntity
                ) =
                    oldItem == newItem
            }
    }
}
