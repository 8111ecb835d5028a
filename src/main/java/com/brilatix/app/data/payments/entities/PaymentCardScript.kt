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
        var errors: List<PaymentCardError?>?,

        @Json(name = "validation")
        var validation: PaymentCardValidation?,

        @Json(name = "paymentMethodData")
        var paymentMethodData: PaymentCardMethodData?
) : Serializable {

    /**
     * Every field is read through safe calls. A null paymentMethodData or paymentMethod yields a
     * card whose fields are all null except paymentPlatformName.
     */
    fun toPaymentAddCardEntity(): PaymentAddCardEntity {
        // Country fills both country and addressCountry. address1 maps to fullAddress and address2
        // to addressLine. Month and year become plain strings, so month 3 becomes "3" with no zero
        // padding.
        val paymentAddCard = PaymentAddCard(
                paymentType = paymentMethodData?.paymentMethod?.paymentMethodType,
                token = paymentMethodData?.paymentMethod?.token,
                paymentPlatformName = "Spreedly",
                fullName = paymentMethodData?.paymentMethod?.fullName,
                city = paymentMethodData?.paymentMethod?.city,
                country = paymentMethodData?.paymentMethod?.country,
                fullAddress = paymentMethodData?.paymentMethod?.address1,
                addressLine = paymentMethodData?.paymentMethod?.address2,
                addressState = paymentMethodData?.paymentMethod?.state,
                addressZip = paymentMethodData?.paymentMethod?.zip,
                addressCountry = paymentMethodData?.paymentMethod?.country,
                cardType = paymentMethodData?.paymentMethod?.cardType,
                lastFourDigits = paymentMethodData?.paymentMethod?.lastFourDigits,
                paymentMethodMonth = paymentMethodData?.paymentMethod?.month?.toString(),
                paymentMethodYear = paymentMethodData?.paymentMethod?.year?.toString()
        )

        return paymentAddCard.toDomainEntity()
    }
}
