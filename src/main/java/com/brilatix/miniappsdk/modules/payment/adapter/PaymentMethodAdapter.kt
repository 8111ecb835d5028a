/*
 * RecyclerView ListAdapter for payment methods that picks a card or mobile row layout from each
 * item's card brand. It diffs list updates with PAYMENTS_DIFF, and each bound row passes its item
 * to onClick when tapped.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brilatix.core.services.FontsProvider
import com.brilatix.miniappsdk.databinding.ItemPaymentMethodCardBinding
import com.brilatix.miniappsdk.databinding.ItemPaymentMethodMobileBinding
import com.brilatix.miniappsdk.entities.PaymentEntity

internal class PaymentMethodAdapter(
    private val context: Context,
    private val onClick: (PaymentEntity) -> Unit,
    private val fontsProvider: FontsProvider
) : ListAdapter<PaymentEntity, BasePaymentMethodViewHolder>(PAYMENTS_DIFF) {

    override fun getItemViewType(position: Int): Int {
        // A null brand becomes "" and so gets the card type, and because contains is used, a brand
        // that only includes the localized Apple Pay name still counts as mobile.
        val paymentType = getItem(position).cardBrand.orEmpty()
        return if (paymentType.contains(PaymentMethodBrand.APPLE_PAY.getName(context))) {
            AdapterViewType.MOBILE_PAYMENT.type
        } else {
            AdapterViewType.CARD.type
        }
    }

    override fun onBindViewHolder(holder: BasePaymentMethodViewHolder, position: Int) {
        getItem(position).apply {
            holder.bindView(this)
            // The listener is set on every bind so that a recycled row reports its current item,
            // not the one it first showed.
            holder.itemView.setOnClickListener {
                onClick.invoke(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePaymentMethodViewHolder {
        // Any view type other than MOBILE_PAYMENT gets a card holder.
        return if (viewType == AdapterViewType.MOBILE_PAYMENT.type) {
            val binding = ItemPaymentMethodMobileBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            MobilePaymentMethodViewHolder(binding, fontsProvider)
        } else {
            val binding = ItemPaymentMethodCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CardPaymentMethodViewHolder(binding, fontsProvider)
        }
    }

    companion object {
        val PAYMENTS_DIFF = object : DiffUtil.ItemCallback<PaymentEntity>() {
            // Identity is the id, so an item whose other fields change is updated in place rather
            // than removed and re-added.
            override fun areItemsTheSame(oldItem: PaymentEntity, newItem: PaymentEntity) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PaymentEntity,
                newItem: PaymentEntity
            ) = oldItem == newItem
        }
    }

}
