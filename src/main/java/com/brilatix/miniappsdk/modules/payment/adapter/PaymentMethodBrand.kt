/*
 * Lists the supported payment brands, each with a localized name and an icon, and the adapter and
 * card holder identify brands by those names.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilatix.miniappsdk.R

internal enum class PaymentMethodBrand(@StringRes val brandNameResId: Int, @DrawableRes val iconResId: Int) {
    APPLE_PAY(R.string.apple , R.drawable.ic_card_applepay),
    VISA(R.string.visa, R.drawable.ic_card_visa),
    MASTERCARD(R.string.mastercard, R.drawable.ic_card_mastercard);

    /**
     * The name comes from the current locale's resources, so brand matching depends on cardBrand
     * holding that same localized text.
     */
    fun getName(context: Context): String {
        return context.getString(brandNameResId)
    }
}
