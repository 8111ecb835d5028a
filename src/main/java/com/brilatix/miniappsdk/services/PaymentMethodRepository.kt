/*
 * Loads saved payment methods as a list of PaymentEntity.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.entities.PaymentEntity

interface PaymentMethodRepository {

    suspend fun loadPayments(): List<PaymentEntity>
}
