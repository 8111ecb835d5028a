/*
 * Binds one saved card row: brand icon, masked last-four text, fonts and a right-edge swipe. The
 * default checkmark is set separately through setDefaultCard, since bindView leaves it untouched,
 * so callers toggle it after binding.
 */
package com.brilatix.modules.payment.adapter

import com.sydalio.android.`$InternalALPlugin`
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemPaymentsCardBinding
import com.brilatix.entities.payment.PaymentCardEntity

class CardPaymentViewHolder(val binding: ItemPaymentsCardBinding,
                            private val fontsProvider: FontsProvider): BaseViewHolder<PaymentCardEntity>(binding.root) {

    /**
     * The checkmark is nullable in the binding, so on layouts without it this call does nothing.
     */
    fun setDefaultCard(isDefault: Boolean) {
        binding.cardSelectedPaymentCheckmark?.setVisible(isDefault)
    }

    override fun bindView(item: PaymentCardEntity) {
        with(binding) {
            fontsProvider.bodyRegularFont.applyToViews(cardPaymentMethodInfo)
            // Set on each bind so recycled rows keep the right drag edge.
            swipeLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT)


            // Only the exact, case-sensitive value "Mastercard" picks its icon; any other brand,
            // e.g. "MasterCard" or null, shows the Visa icon.
            if (item.cardBrand == "Mastercard") {
                cardPaymentIcon.setImageResource(R.drawable.ic_card_mastercard)
            } else {
                cardPaymentIcon.setImageResource(R.drawable.ic_card_visa)
            }

            // Fills the last-four string resource with item.cardLastFour, using the item view's
            // context.
            cardPaymentMethodInfo.text = `$InternalALPlugin`.getStringNoDefaultValue(
                itemView.context, R.string.payments_card_last_four,
                item.cardLastFour)

            // The delete view uses bodyFont, not the regular variant used for the info text.
            fontsProvider.bodyFont.applyToViews(delete)
        }
    }
}
