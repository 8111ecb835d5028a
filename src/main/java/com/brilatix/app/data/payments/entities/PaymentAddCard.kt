/*
 * Holds the data of an added payment card as Moshi reads and writes it, mapping snake_case JSON
 * keys onto camelCase properties, and converts it into the domain PaymentAddCardEntity. Every
 * property is a nullable String, so a key absent from the JSON yields null rather than a parse
 * error, and that null passes unchanged into the domain entity.
 */
package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.PaymentAddCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * generateAdapter = true makes Moshi use a build-time generated adapter instead of reflection;
 * Java serialization works here because every property is a String.
 */
@JsonClass(generateAdapter = true)
data class PaymentAddCard(
        @Json(name = "payment_method_type") val paymentMethodType: String?,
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
        @Json(name = "card_exp_year") val cardExpYear: String?) : Serializable {

    /**
     * Copies each property one-to-one by named argument, with no validation or reformatting:
     * cardExpMonth "07" stays "07", and a null cardLastFour stays null. Because the arguments are
     * named, reordering either constructor's parameters cannot swap values between fields.
     */
    fun toDomainEntity(): PaymentAddCardEntity {
        return PaymentAddCardEntity(
                paymentMethodType = paymentMethodType,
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
                cardExpYear = cardExpYear
        )
    }
}
