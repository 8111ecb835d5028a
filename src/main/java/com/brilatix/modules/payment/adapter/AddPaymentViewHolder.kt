/*
 * Binds the row for adding a new payment method. Binding only applies the regular body font to the
 * info text, so nothing this row shows depends on the bound card entity.
 */
package com.brilatix.modules.payment.adapter

import android.annotation.SuppressLint
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemPaymentsAddBinding
import com.brilatix.entities.payment.PaymentCardEntity

class AddPaymentViewHolder(private val binding: ItemPaymentsAddBinding,
                           private val fontsProvider: FontsProvider): BaseViewHolder<PaymentCardEntity>(binding.root) {

    @SuppressLint("Range")
    override fun bindView(item: PaymentCardEntity) {
        with(binding) {
            // Runs on every bind, so a recycled row gets the font again even though the item is
            // unused.
            fontsProvider.bodyRegularFont.applyToViews(cardPaymentMethodInfo)
        }
    }
}
