/*
 * Base RecyclerView row for the payment method list; each subclass fills its row from one
 * PaymentEntity in bindView.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.miniappsdk.entities.PaymentEntity

internal abstract class BasePaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindView(item: PaymentEntity)
}
