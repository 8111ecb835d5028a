/*
 * Holds the details of a card being added as a payment method (token, tokenization method, billing
 * address, brand, last four digits and expiry) and turns them into the data-layer PaymentAddCard
 * model through toDataEntity. The class is Serializable.
 */
package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.PaymentAddCard

import java.io.Serializable

/**
 * Every property is a nullable String, including expiry month and year, so nothing is checked or
 * parsed here and a null value stays null.
 */
data class PaymentAddCardEntity(
    val paymentMethodType: String?,
    val paymentToken: String?,
    val paymentMethodTokenizationMethod: String?,
    val paymentMethodName: String?,
    val paymentMethodAddressCity: String?,
    val paymentMethodAddressCountry: String?,
    val paymentMethodAddressLine1: String?,
    val paymentMethodAddressLine2: String?,
    val paymentMethodAddressState: String?,
    val paymentMethodAddressZip: String?,
    val paymentMethodCountry: String?,
    val cardBrand: String?,
    val cardLastFour: String?,
    val cardExpMonth: String?,
    val cardExpYear: String?
) : Serializable {
    /**
     * Copies each of the fifteen properties by name into PaymentAddCard with no conversion, so a
     * property added to this class is dropped unless it is also passed here.
     */
    fun toDataEntity() = PaymentAddCard(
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
