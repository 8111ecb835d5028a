package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.PaymentCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A stored card as the payments API lists it. Every field is nullable.
 */
@JsonClass(generateAdapter = true)
data class PaymentCard(
    @Json(name = "id") val id: Long?,
    @Json(name = "user_id") val userId: Long?,
    @Json(name = "payment_method_type") val paymentMethodType: String?,
    @Json(name = "payment_method_stripe_source_id") val paymentMethodStripeSourceId: Int?,
    @Json(name = "payment_token") val paymentToken: String?,
    @Json(name = "payment_method_tokenization_method") val paymentMethodTokenizationMethod: String?,
    @Json(name = "payment_method_name") val paymentMethodName: String?,
    @Json(name = "payment_method_address_city") val paymentMethodAddressCity: String?,
    @Json(name = "payment_method_address_country") val paymentMethodAddressCountry: String?,
    @Json(name = "payment_method_address_line1") val paymentMethodAddressLine1: String?,
    @Json(name = "payment_method_address_line2") val paymentMethodAddressLine2: String?,
    @Json(name = "payment_method_address_state") val paymentMethodAddressState: String?,
    @Json(name = "payment_method_address_zip") val paymentMethodAddressZip: String?,
    @Json(name = "payment_method_country") val paymentMethodCountry: String?,
    @Json(name = "card_brand") val cardBrand: String?,
    @Json(name = "card_last_four") val cardLastFour: String?,
    @Json(name = "card_exp_month") val cardExpMonth: String?,
    @Json(name = "card_exp_year") val cardExpYear: String?,
    @Json(name = "card_id") val cardId: String?,
    @Json(name = "payment_gateway_id") val paymentGatewayId: Int?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "deleted_at") val deletedAt: String?
) : Serializable {

    // Named arguments bind each of the 23 fields by name, so reordering parameters in either class
    // cannot mix up values, unlike the positional copies in `PaymentCardDb`. Nothing is defaulted
    // or converted here; a null id reaches the entity as null.
    fun toDomainEntity(): PaymentCardEntity = PaymentCardEntity(
        id = id,
        userId = userId,
        paymentMethodType = paymentMethodType,
        paymentMethodStripeSourceId = paymentMethodStripeSourceId,
        paymentToken = paymentToken,
        paymentMethodTokenizationMethod = paymentMethodTokenizationMethod,
        paymentMethodName = paymentMethodName,
        paymentMethodAddressCity = paymentMethodAddressCity,
        paymentMethodAddressCountry = paymentMethodAddressCountry,
        paymentMethodAddressLine1 = paymentMethodAddressLine1,
        paymentMethodAddressLine2 = paymentMethodAddressLine2,
        paymentMethodAddressState = paymentMethodAddressState,
        paymentMethodAddressZip = paymentMethodAddressZip,
        paymentMethodCountry = paymentMethodCountry,
        cardBrand = cardBrand,
        cardLastFour = cardLastFour,
        cardExpMonth = cardExpMonth,
        cardExpYear = cardExpYear,
        cardId = cardId,
        paymentGatewayId = paymentGatewayId,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
    )
}
