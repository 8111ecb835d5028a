/*
 * Moshi model for one saved payment method from the payments API, converted to PaymentEntity for
 * the rest of the app. Each property reads the snake_case key named in its @Json annotation; id is
 * the only non-null property, so JSON whose id is null or absent fails to parse, while a missing
 * key that has a default takes that default. Being Serializable, an instance can travel in an
 * Android Bundle.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.PaymentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A saved payment method as the payments API sends it. isDefault is local only and never read from
 * or written to JSON.
 */
@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "id") val id: Long,
    @Json(name = "user_id") val userId: Long?,
    @Json(name = "payment_method_type") val paymentMethodType: String? = null,
    @Json(name = "payment_method_stripe_source_id") val paymentMethodStripeSourceId: Int?,
    @Json(name = "payment_method_tokenization_method") val paymentMethodTokenizationMethod: String? = null,
    @Json(name = "payment_method_name") val paymentMethodName: String? = null,
    @Json(name = "payment_method_address_city") val paymentMethodAddressCity: String? = null,
    @Json(name = "payment_method_address_country") val paymentMethodAddressCountry: String? = null,
    @Json(name = "payment_method_address_line1") val paymentMethodAddressLine1: String? = null,
    @Json(name = "payment_method_address_line2") val paymentMethodAddressLine2: String? = null,
    @Json(name = "payment_method_address_state") val paymentMethodAddressState: String? = null,
    @Json(name = "payment_method_address_zip") val paymentMethodAddressZip: String? = null,
    @Json(name = "payment_method_country") val paymentMethodCountry: String? = null,
    @Json(name = "card_brand") val cardBrand: String? = null,
    @Json(name = "card_cvc_check") val cardCvcCheck: String? = null,
    @Json(name = "card_last_four") val cardLastFour: String? = null,
    @Json(name = "card_exp_month") val cardExpMonth: String? = null,
    @Json(name = "card_exp_year") val cardExpYear: String? = null,
    @Json(name = "card_id") val cardId: String? = null,
    @Json(name = "payment_gateway_id") val paymentGatewayId: Int?,
    @Json(name = "payment_token") val paymentToken: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "deleted_at") val deletedAt: String? = null,
    @Json(ignore = true) val isDefault: Boolean? = false
) : Serializable {

    // Passes all 25 properties positionally into PaymentEntity, whose constructor takes them in
    // the same order. Because many neighbours share a type, a reordering on either class can still
    // compile yet move values: swapping cardExpMonth and cardExpYear in PaymentEntity alone would
    // put the month in the year field. Any property added, removed or moved on either class has to
    // be mirrored here. isDefault passes through its local value, false unless set in code.
    fun toDomainEntity(): PaymentEntity = PaymentEntity(
        id, userId, paymentMethodType, paymentMethodStripeSourceId, paymentMethodTokenizationMethod,
        paymentMethodName, paymentMethodAddressCity, paymentMethodAddressCountry, paymentMethodAddressLine1,
        paymentMethodAddressLine2, paymentMethodAddressState, paymentMethodAddressZip, paymentMethodCountry,
        cardBrand, cardCvcCheck, cardLastFour, cardExpMonth, cardExpYear, cardId, paymentGatewayId,
        paymentToken, createdAt, updatedAt, deletedAt, isDefault
    )
}
