/*
 * Binds a card payment row, showing a brand icon and a "last four" label in the body font.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.databinding.ItemPaymentMethodCardBinding
import com.brilatix.miniappsdk.entities.PaymentEntity

internal class CardPaymentMethodViewHolder(
    private val binding: ItemPaymentMethodCardBinding,
    private val fontsProvider: FontsProvider
) : BasePaymentMethodViewHolder(binding.root) {

    override fun bindView(item: PaymentEntity) {
        // Matches against the localized Mastercard name, so any other value, including null or
        // text from a different locale, shows the Visa icon.
        val defaultBrandIcon = when (item.cardBrand) {
            PaymentMethodBrand.MASTERCARD.getName(itemView.context) -> PaymentMethodBrand.MASTERCARD.iconResId
            else -> PaymentMethodBrand.VISA.iconResId
        }
        binding.cardPaymentIcon.setImageResource(defaultBrandIcon)
        // cardLastFour is put into the payments_card_last_four format string.
        binding.cardPaymentMethodInfo.text = itemView.context.getString(R.string.payments_card_last_four, item.cardLastFour)
        fontsProvider.bodyFont.applyToViews(binding.cardPaymentMethodInfo)
    }
}
