/*
 * Holds one payment method record as a serializable value: its type and name, billing address,
 * card details, gateway id and token, and its timestamps. toDataEntity copies it into the data
 * layer's Payment type. Apart from id, every field may be null.
 */
package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.Payment
import java.io.Serializable

/**
 * Only id is required. isDefault defaults to false, but a caller can still pass null for it
 * explicitly. The class is Serializable, so any field added later must also be serializable.
 */
data class PaymentEntity(val id: Long,
                         val userId: Long?,
                         val paymentMethodType: String?,
                         val paymentMethodStripeSourceId: Int?,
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
                         val cardCvcCheck: String?,
                         val cardLastFour: String?,
                         val cardExpMonth: String?,
                         val cardExpYear: String?,
                         val cardId: String?,
                         val paymentGatewayId: Int?,
                         val paymentToken: String?,
                         val createdAt: String?,
                         val updatedAt: String?,
                         val deletedAt: String?,
                         val isDefault: Boolean? = false) : Serializable {

    // Entity with only an id set; every other field is empty and it is not the default payment.
    constructor(id: Long) : this(id, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, false)

    /**
     * Copies every field by position, in the primary constructor's order, with no conversion or
     * defaulting, so nulls pass straight through. Most fields are String?, so if this order drifts
     * from Payment's parameter order, the code still compiles but silently swaps values such as
     * cardExpMonth and cardExpYear. Add or reorder fields on both sides together.
     */
    fun toDataEntity(): Payment {
        return Payment(id,
                userId,
                paymentMethodType,
                paymentMethodStripeSourceId,
                paymentMethodTokenizationMethod,
                paymentMethodName,
                paymentMethodAddressCity,
                paymentMethodAddressCountry,
                paymentMethodAddressLine1,
                paymentMethodAddressLine2,
                paymentMethodAddressState,
                paymentMethodAddressZip,
                paymentMethodCountry,
                cardBrand,
                cardCvcCheck,
                cardLastFour,
                cardExpMonth,
                cardExpYear,
                cardId,
                paymentGatewayId,
                paymentToken,
                createdAt,
                updatedAt,
                deletedAt,
                isDefault)
    }
}
