/*
 * Shows agreements as a multi-select checkbox list whose selection is a list of the chosen items
 * themselves, matched by equality rather than by position. Each tap toggles the item in that list,
 * tells the caller whether it was added or removed, and rebinds all rows. The selection leaves the
 * adapter as uuids through selectedUuid, and validation mode adds the holder's validation styling
 * to rows bound afterwards. Localized strings and the URL and policy callbacks go to every
 * TermsViewHolder.
 */
package com.brilatix.modules.officecapacitynative.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOfficeCapacityTermBinding
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity

class OfficeCapacityTermsAdapter(
    private val onClick: (Boolean) -> Unit,
    private val localizedStrings: Map<String, String>?,
    private val onUrlClick: (String) -> Unit,
    private val policyDetailsClick: (OfficeAgreementPolicyEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<OfficeAgreementEntity>(TERMS_DIFF) {

    private var validationMode = false

    fun enableValidationMode() {
        validationMode = true
    }

    /**
     * Membership uses equals, so a row stays selected across list updates only while its new
     * instance compares equal to the stored one.
     */
    private val selectedItems: ArrayList<OfficeAgreementEntity> = arrayListOf()

    val selectedUuid: List<String>
        get() {
            // Items without a uuid are dropped, so the result can be shorter than the selection.
            return selectedItems.mapNotNull { item -> item.uuid }
        }

    companion object {
        private val TERMS_DIFF = object : DiffUtil.ItemCallback<OfficeAgreementEntity>() {
            override fun areItemsTheSame(
                oldItem: OfficeAgreementEntity,
                newItem: OfficeAgreementEntity
            ): Boolean {

                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(
                oldItem: OfficeAgreementEntity,
                newItem: OfficeAgreementEntity
            ): Boolean {

                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OfficeAgreementEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val viewHolder = (holder as TermsViewHolder)
        val item = getItem(position)
        viewHolder.selectPriority(selectedItems.contains(item))

        holder.itemView.setOnClickListener {
            if (selectedItems.contains(item)) {
                selectedItems.remove(item)
                // Reports only the direction of the toggle, not which agreement changed.
                onClick.invoke(false)
            } else {
                selectedItems.add(item)
                onClick.invoke(true)
            }

            notifyDataSetChanged()
        }

        // Applied to every row on each bind once the flag is set, whether or not the row is
        // selected; enableValidationMode itself rebinds nothing.
        if (validationMode) {
            val viewHolder = holder as TermsViewHolder
            viewHolder.checkValidation()
            viewHolder.setCheckboxColor(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        val binding = ItemOfficeCapacityTermBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TermsViewHolder(
            binding,
            localizedStrings,
            onUrlClick,
            policyDetailsClick,
            primaryColor,
            fontsProvider,
            colorsProvider
        )
    }
}
