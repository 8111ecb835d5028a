/*
 * Shows a list of payment entries in a RecyclerView, picking one of three row layouts per item and
 * keeping one row marked as selected. selectedPosition is the shared state: submitList resets it,
 * a pending default id can override it once during binding, and clicks move it, each followed by a
 * rebind of the affected rows. Card rows can be swiped open to reveal a delete action, and only
 * one of them may be open at a time. Selections, add-new taps and deletions are reported through
 * the constructor callbacks.
 */
package com.brilatix.modules.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemPaymentsAddBinding
import com.brilatix.databinding.ItemPaymentsCardBinding
import com.brilatix.databinding.ItemPaymentsMobileBinding
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.modules.payment.AdapterViewType

class PaymentsAdapter(
    private val onClick: (PaymentCardEntity?, Boolean) -> Unit,
    private val onDelete: (PaymentCardEntity) -> Unit,
    private val fontsProvider: FontsProvider
) :
    BaseAdapter<PaymentCardEntity>(PAYMENTS_DIFF) {

    /**
     * Applied only by card rows: the first card row whose id matches becomes selected and this is
     * reset to null, so later rebinds don't override the user's choice.
     */
    var defaultPaymentId: Long? = null

    /**
     * With open-only-one set, opening one card's swipe layout closes any other open one.
     */
    private val binderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }

    var selectedPosition = -1

    fun deleteById(id: Long) {
        // Each item is copied before removal; every entry whose id matches is dropped, and if none
        // match the same items are resubmitted.
        val currentList = currentList.map { it.copy() }.toMutableList()
        currentList.removeIf { it.id == id }
        submitList(currentList)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The null-brand check comes first, so a row without a brand is always the add row;
            // for example "Apple Pay" maps to the mobile row and "Visa" to the card row.
            getItem(position).cardBrand == null -> AdapterViewType.ADD_NEW.type
            getItem(position).cardBrand?.contains("Apple") == true -> AdapterViewType.MOBILE_PAYMENT.type
            else -> AdapterViewType.CARD.type
        }
    }

    fun handleClick(
        entity: PaymentCardEntity,
        holder: BaseViewHolder<PaymentCardEntity>,
        isAddNew: Boolean
    ) {
        // Rebinds the previously selected row first so it loses its highlight.
        notifyItemChanged(selectedPosition)
        if (!isAddNew) {
            selectedPosition = holder.layoutPosition
            onClick.invoke(entity, isAddNew)
            notifyItemChanged(selectedPosition)
        } else {
            // The add row never takes the selection and reports a null entity.
            onClick.invoke(null, isAddNew)
        }
    }

    fun setDefaultPayment(defaultPaymentId: Long) {
        this.defaultPaymentId = defaultPaymentId
        // A full refresh makes every row bind again so the matching card row can pick up the new
        // default id.
        notifyDataSetChanged()
    }

    override fun submitList(list: MutableList<PaymentCardEntity>?) {
        // Selection is reset on every submit: five items give 5 - 2 = 3, one item gives -1, and a
        // null or empty list gives 0.
        selectedPosition = if (list.isNullOrEmpty()) 0 else (list.size - PAYMENT_METHODS_DEFAULT_SELECTED_POSITION_OFFSET)
        // Items are submitted as copies, and once the diff is committed every row is rebound so it
        // reflects the new selectedPosition.
        super.submitList(list?.map { it.copy() }?.toMutableList()) { notifyDataSetChanged() }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentCardEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewType = getItemViewType(position)
        val isAddNew = (viewType == AdapterViewType.ADD_NEW.type)
        val entity = getItem(position)
        if (!isAddNew) {
            when (holder) {
                is CardPaymentViewHolder -> {
                    holder.setDefaultCard(selectedPosition == position)
                }
                is MobilePaymentViewHolder -> {
                    holder.setDefaultCard(selectedPosition == position)
                }
            }
        }

        // Card rows are marked a second time below because the default-id check can change
        // selectedPosition after the first call.
        if (holder is CardPaymentViewHolder) {
            with(holder.binding) {
                // Swipe state is keyed by item id rather than by position, so an open row stays
                // tied to the same card when rows move.
                binderHelper.bind(swipeLayout, entity.id?.toString())
                if (defaultPaymentId != null && entity.id != null && entity.id == defaultPaymentId) {
                    selectedPosition = position
                    defaultPaymentId = null
                }

                holder.setDefaultCard(selectedPosition == position)

                // Listeners are set again on every bind so they capture the entity now shown in
                // this row.
                paymentCardRoot.setOnClickListener {
                    handleClick(entity, holder, isAddNew)
                }

                deleteLayout.setOnClickListener {
                    onDelete.invoke(entity)
                }
            }
        } else {
            holder.itemView.setOnClickListener {
                handleClick(entity, holder, isAddNew)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentCardEntity> {
        // Any view type other than card or mobile falls through to the add row layout.
        return when (viewType) {
            AdapterViewType.CARD.type -> {
                CardPaymentViewHolder(
                    ItemPaymentsCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), fontsProvider
                )
            }
            AdapterViewType.MOBILE_PAYMENT.type -> {
                MobilePaymentViewHolder(
                    ItemPaymentsMobileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), fontsProvider
                )
            }
            else -> {
                AddPaymentViewHolder(
                    ItemPaymentsAddBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), fontsProvider
                )
            }
        }
    }

    companion object {

        val PAYMENTS_DIFF = object : DiffUtil.ItemCallback<PaymentCardEntity>() {
            override fun areItemsTheSame(
                oldItem: PaymentCardEntity,
                newItem: PaymentCardEntity
            ): Boolean {
                // Rows are the same item when their ids match, so two items with null ids count as
                // the same.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PaymentCardEntity,
                newItem: PaymentCardEntity
            ): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Subtracted from the list size in submitList to give the starting selected position.
         */
        const val PAYMENT_METHODS_DEFAULT_SELECTED_POSITION_OFFSET = 2
    }

}
