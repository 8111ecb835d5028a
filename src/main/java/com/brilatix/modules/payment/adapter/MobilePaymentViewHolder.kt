/*
 * Binds a mobile payment row. bindView only sets the regular body font on the info text, and the
 * default checkmark is toggled separately through setDefaultCard.
 */
package com.brilatix.modules.payment.adapter

import android.annotation.SuppressLint
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemPaymentsMobileBinding
import com.brilatix.entities.payment.PaymentCardEntity

class MobilePaymentViewHolder(private val binding: ItemPaymentsMobileBinding,
                              private val fontsProvider: FontsProvider): BaseViewHolder<PaymentCardEntity>(binding.root) {

    /**
     * Safe call: on layouts where the binding lacks the checkmark, nothing changes.
     */
    fun setDefaultCard(isDefault: Boolean) {
        binding.cardSelectedPaymentCheckmark?.setVisible(isDefault)
    }

    @SuppressLint("Range")
    override fun bindView(item: PaymentCardEntity) {
        with(binding) {
            // The item's data is not read.
            fontsProvider.bodyRegularFont.applyToViews(mobilePaymentMethodInfo)
        }
    }
}
