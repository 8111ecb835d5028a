/*
 * Loads payments through the injected proxy API service and converts each returned item to a
 * PaymentEntity, which fulfils the PaymentMethodRepository contract.
 */
package com.brilatix.miniappsdk.data.repositories

import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.services.PaymentMethodRepository
import com.brilatix.miniappsdk.services.PaymentsProxyApiService
import javax.inject.Inject

class PaymentMethodRepositoryImpl @Inject constructor(
    private val service: PaymentsProxyApiService
): PaymentMethodRepository {

    override suspend fun loadPayments(): List<PaymentEntity> {
        // The result keeps the order of the service's list.
        return service.getPayments().map { payment ->
            payment.toDomainEntity()
        }
    }
}
