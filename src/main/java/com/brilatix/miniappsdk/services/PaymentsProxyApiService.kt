/*
 * Retrofit endpoint fetching saved cards as raw Payment objects from api/tenant/v1/payments/cards.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.data.api.entities.Payment
import retrofit2.http.GET

interface PaymentsProxyApiService {

    @GET("api/tenant/v1/payments/cards")
    suspend fun getPayments(): List<Payment>
}
