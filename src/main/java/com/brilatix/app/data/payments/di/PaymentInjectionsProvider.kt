package com.brilatix.app.data.payments.di

import com.brilatix.services.PaymentsRepository

/**
 * Exposes the payments repository to components depending on this provider.
 */
interface PaymentInjectionsProvider {
    fun paymentsRepository(): PaymentsRepository
}
