/*
 * Requests the default payment id and the payment cards as two separate tasks, waits for both,
 * then hands them to applyDefaultPayment on the main thread. The card query ignores emissions that
 * lack data or are still loading.
 */
package com.brilatix.modules.profile.presenter

import com.brilatix.core.data.repository.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal suspend fun ProfilePresenter.loadPaymentsData(scope: CoroutineScope) {
    try {
        val defaultPaymentIdAsync = asyncCoroutine {
            paymentsRepository.getDefaultPaymentId()
        }

        val paymentCardsAsync = asyncCoroutine {
            // Wait for the first emission that carries data and is no longer loading
            paymentsRepository.getPaymentCards().first { it.data != null && it.status != Status.LOADING }
        }

        val defaultPaymentId = defaultPaymentIdAsync.await()
        val paymentCardsResource = paymentCardsAsync.await()

        scope.inMain { applyDefaultPayment(paymentCardsResource, defaultPaymentId) }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Unable to load payments")
        // Any failure, including one thrown by either await, sets the view's default payment
        // method to null.
        scope.inMain { view?.setDefaultPaymentMethod(null) }
    }
}
