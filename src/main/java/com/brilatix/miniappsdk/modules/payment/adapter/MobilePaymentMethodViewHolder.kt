/*
 * View holder for a mobile payment row; its view comes entirely from the inflated layout.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.miniappsdk.databinding.ItemPaymentMethodMobileBinding
import com.brilatix.miniappsdk.entities.PaymentEntity

internal class MobilePaymentMethodViewHolder(
    private val binding: ItemPaymentMethodMobileBinding,
    private val fontsProvider: FontsProvider
) : BasePaymentMethodViewHolder(binding.root) {
    /**
     * The item is not read; binding only applies the body font to the row's label.
     */
    override fun bindView(item: PaymentEntity) {
        fontsProvider.bodyFont.applyToViews(binding.mobilePaymentMethodInfo)
    }
}
