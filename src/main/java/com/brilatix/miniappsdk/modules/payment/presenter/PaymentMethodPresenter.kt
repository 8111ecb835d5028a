/*
 * Presenter that fills the payment-method view from a bundled JSON asset and passes the user's
 * choice on to the router. A view must be bound before loadPayments is called, or the loaded list
 * goes nowhere.
 */
package com.brilatix.miniappsdk.modules.payment.presenter

import android.annotation.SuppressLint
import android.content.Context
import com.brilatix.miniappsdk.data.api.entities.Payment
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.services.PaymentMethodRepository
import com.brilatix.miniappsdk.utils.extensions.loadJSONFromAssets
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

class PaymentMethodPresenter @Inject constructor(
    private val context: Context,
    private val router: PaymentMethodContract.Router,
    private val paymentsRepository: PaymentMethodRepository
) : PaymentMethodContract.Presenter {

    /**
     * Held only between bindView and unbindView; because of the safe call in loadPayments, results
     * produced while no view is bound are dropped.
     */
    private var view: PaymentMethodContract.View? = null
    fun bindView(view: PaymentMethodContract.View) {
        this.view = view
    }

    @SuppressLint("CheckResult")
    override fun loadPayments() {
        // Parsing runs synchronously on the caller's thread. If loadJSONFromAssets returns null or
        // the JSON is the literal null, payments is null and is passed to the view as is, while
        // malformed JSON makes Moshi throw out of this method.
        val payments = context.loadJSONFromAssets(fileName = PAYMENT_METHODS_JSON_FILE_NAME)
            ?.let { json ->
                Moshi.Builder()
                    .build()
                    .adapter<List<Payment>>(
                        Types.newParameterizedType(
                            MutableList::class.java, Payment::class.java
                        )
                    )
                    .fromJson(json)
            }
            ?.map { it.toDomainEntity() }
        view?.setPayments(payments)
    }

    override fun onPaymentTypeSelected(payment: PaymentEntity) {
        router.onPaymentTypeSelected(payment)
    }

    fun unbindView() {
        view = null
    }

    companion object {
        private const val PAYMENT_METHODS_JSON_FILE_NAME = "payment_methods.json"
    }
}
