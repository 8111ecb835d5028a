/*
 * Holds a card-script result decoded by a Moshi-generated adapter and maps the payment method
 * nested inside it onto the app's add-card domain entity. Every property is nullable, and the
 * mapping reads through safe calls, so a missing paymentMethodData or paymentMethod gives null
 * fields rather than an exception.
 */
package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.PaymentAddCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 *  Card script result, transforms its payment method to [PaymentAddCard]
 */
@JsonClass(generateAdapter = true)
data class PaymentCardScript(

        @Json(name = "errors")
        var errors: List<PaymentCardError>?,

        @Json(name = "validation")
        var validation: PaymentCardValidation?,

        @Json(name = "paymentMethodData")
        var paymentMethodData: PaymentCardMethodData?
) : Serializable {

    /**
     * Each field is copied from paymentMethodData.paymentMethod, except the tokenization method,
     * which is a fixed string whatever the input. country fills both the address country and the
     * payment method country. Month and year go through Int.toString, so 7 becomes "7", not "07",
     * and null stays null. errors and validation are not read here.
     */
    fun toPaymentAddCardEntity(): PaymentAddCardEntity {
        val paymentAddCard = PaymentAddCard(
                paymentMethodType = paymentMethodData?.paymentMethod?.paymentMethodType,
                paymentToken = paymentMethodData?.paymentMethod?.token,
                paymentMethodTokenizationMethod = "Spreedly",
                paymentMethodName = paymentMethodData?.paymentMethod?.fullName,
                paymentMethodAddressCity = paymentMethodData?.paymentMethod?.city,
                paymentMethodAddressCountry = paymentMethodData?.paymentMethod?.country,
                paymentMethodAddressLine1 = paymentMethodData?.paymentMethod?.address1,
                paymentMethodAddressLine2 = paymentMethodData?.paymentMethod?.address2,
                paymentMethodAddressState = paymentMethodData?.paymentMethod?.state,
                paymentMethodAddressZip = paymentMethodData?.paymentMethod?.zip,
                paymentMethodCountry = paymentMethodData?.paymentMethod?.country,
                cardBrand = paymentMethodData?.paymentMethod?.cardType,
                cardLastFour = paymentMethodData?.paymentMethod?.lastFourDigits,
                cardExpMonth = paymentMethodData?.paymentMethod?.month?.toString(),
                cardExpYear = paymentMethodData?.paymentMethod?.year?.toString()
        )

        return paymentAddCard.toDomainEntity()
    }
}
