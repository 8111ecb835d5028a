/*
 * Declares payment-card work: tokenizing a card for a gateway, a Resource-streamed card list and a
 * cached list, adding and deleting cards, recording a payment, and the default payment id.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.payment.PaymentAddCardEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.entities.payment.TokenizeCardEntity
import kotlinx.coroutines.flow.Flow

interface PaymentsRepository {

    /**
     * Card and gateway ids are Long, the same id type deletePaymentCard and the default payment id
     * use.
     */
    suspend fun tokenizePaymentCard(cardId: Long, gatewayId: Long): TokenizeCardEntity

    suspend fun getPaymentCards(): Flow<Resource<List<PaymentCardEntity>>>

    /**
     * Returns a Long for the inserted payment.
     */
    suspend fun insertPayment(paymentEntity: PaymentEntity): Long

    suspend fun addPaymentCard(paymentCard: PaymentAddCardEntity)

    suspend fun deletePaymentCard(cardId: Long)

    suspend fun updateDefaultPaymentId(paymentId: Long)

    /**
     * Non-null Long, so the implementation must return some value even when no default was stored.
     */
    suspend fun getDefaultPaymentId(): Long

    suspend fun getCachedPaymentCards(): List<PaymentCardEntity>
}
