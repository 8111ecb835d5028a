/*
 * Each payment row kind gets a distinct integer view type, which PaymentMethodAdapter compares,
 * and a display-name string resource.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import androidx.annotation.StringRes
import com.brilatix.miniappsdk.R

internal enum class AdapterViewType(val type: Int, @StringRes val typeNameResId: Int) {
    CARD(0, R.string.card_payment_method),
    MOBILE_PAYMENT(1, R.string.mobile_payment_method)
}
