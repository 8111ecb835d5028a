/*
 * Retrofit endpoints for a user's payment cards: list, add, delete and tokenize. Each call is a
 * suspend function, so it must run in a coroutine, and a non-2xx response throws `HttpException`
 * instead of returning.
 */
package com.brilatix.app.data.payments.services

import com.brilatix.app.data.payments.entities.PaymentAddCard
import com.brilatix.app.data.payments.entities.PaymentCard
import com.brilatix.app.data.payments.entities.TokenizeCard

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentsApiService {

    @GET("api/tenant/v1/payments/cards")
    suspend fun getPaymentCards(): List<PaymentCard>

    @POST("api/tenant/v1/payments/cards")
    suspend fun addPaymentCard(@Body body: PaymentAddCard)

    /**
     * Example: `cardId` 15 requests `api/tenant/v1/payments/cards/15`.
     */
    @DELETE("api/tenant/v1/payments/cards/{cardId}")
    suspend fun deletePaymentCard(@Path("cardId") cardId: Long)

    /**
     * Asks the payment gateway for a one-time token of a stored card.
     */
    @POST("api/tenant/v1/payments/cards/{cardId}/tokenize")
    suspend fun tokenizePaymentCard(
        @Path("cardId") cardId: Long,
        @Query("gateway_id") gatewayId: Long
    ): TokenizeCard
}
