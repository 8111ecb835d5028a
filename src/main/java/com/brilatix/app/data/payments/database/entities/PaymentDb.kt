/*
 * Room row for the `payment` table, with mapping to and from the network `Payment` model. The
 * secondary constructor copies a `Payment` into a row, and `toDataEntity` builds a `Payment` back.
 * Both pass fields by position, in the primary constructor's column order. `Payment.id` is
 * non-null, so unlike payment cards the id is carried over unchanged.
 */
package com.brilatix.app.data.payments.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.payments.entities.Payment

/**
 * One saved payment method. The id is the server's id, so saving the same payment again replaces
 * its row.
 */
@Entity(tableName = "payment")
class PaymentDb(
    @PrimaryKey
    @ColumnInfo(name = "id") var id: Long,
    @ColumnInfo(name = "user_id") var userId: Long?,
    @ColumnInfo(name = "payment_method_type") var paymentMethodType: String?,
    @ColumnInfo(name = "payment_method_stripe_source_id") var paymentMethodStripeSourceId: Int?,
    @ColumnInfo(name = "payment_method_tokenization_method") var paymentMethodTokenizationMethod: String?,
    @ColumnInfo(name = "payment_method_name") var paymentMethodName: String?,
    @ColumnInfo(name = "payment_method_address_city") var paymentMethodAddressCity: String?,
    @ColumnInfo(name = "payment_method_address_country") var paymentMethodAddressCountry: String?,
    @ColumnInfo(name = "payment_method_address_line1") var paymentMethodAddressLine1: String?,
    @ColumnInfo(name = "payment_method_address_line2") var paymentMethodAddressLine2: String?,
    @ColumnInfo(name = "payment_method_address_state") var paymentMethodAddressState: String?,
    @ColumnInfo(name = "payment_method_address_zip") var paymentMethodAddressZip: String?,
    @ColumnInfo(name = "payment_method_country") var paymentMethodCountry: String?,
    @ColumnInfo(name = "card_brand") var cardBrand: String?,
    @ColumnInfo(name = "card_cvc_check") var cardCvcCheck: String?,
    @ColumnInfo(name = "card_last_four") var cardLastFour: String?,
    @ColumnInfo(name = "card_exp_month") var cardExpMonth: String?,
    @ColumnInfo(name = "card_exp_year") var cardExpYear: String?,
    @ColumnInfo(name = "card_id") var cardId: String?,
    @ColumnInfo(name = "payment_gateway_id") var paymentGatewayId: Int?,
    @ColumnInfo(name = "payment_token") var paymentToken: String?,
    @ColumnInfo(name = "created_at") var createdAt: String?,
    @ColumnInfo(name = "updated_at") var updatedAt: String?,
    @ColumnInfo(name = "deleted_at") var deletedAt: String?,
    @ColumnInfo(name = "default_is") var defaultIs: Boolean?
) {
    // `isDefault`, which `Payment` never reads from JSON, is persisted here as `default_is`. A
    // `Payment` decoded from JSON therefore stores false unless the flag was set afterwards.
    // Arguments are positional and most neighbours are `String?`, so a swap still compiles and
    // writes data into the wrong column.
    constructor(payment: Payment) : this(
        payment.id, payment.userId, payment.paymentMethodType, payment.paymentMethodStripeSourceId, payment.paymentMethodTokenizationMethod, payment.paymentMethodName, payment.paymentMethodAddressCity, payment.paymentMethodAddressCountry, payment.paymentMethodAddressLine1, payment.paymentMethodAddressLine2, payment.paymentMethodAddressState, payment.paymentMethodAddressZip, payment.paymentMethodCountry, payment.cardBrand, payment.cardCvcCheck, payment.cardLastFour, payment.cardExpMonth, payment.cardExpYear, payment.cardId, payment.paymentGatewayId, payment.paymentToken, payment.createdAt, payment.updatedAt, payment.deletedAt, payment.isDefault
    )

    // Restores every column, including `defaultIs` into `isDefault`. A row holding a null flag
    // yields a `Payment` whose `isDefault` is null, not false, because the constructor default
    // only applies when the argument is left out.
    fun toDataEntity(): Payment = Payment(
        id, userId, paymentMethodType, paymentMethodStripeSourceId, paymentMethodTokenizationMethod, paymentMethodName, paymentMethodAddressCity, paymentMethodAddressCountry, paymentMethodAddressLine1, paymentMethodAddressLine2, paymentMethodAddressState, paymentMethodAddressZip, paymentMethodCountry, cardBrand, cardCvcCheck, cardLastFour, cardExpMonth, cardExpYear, cardId, paymentGatewayId, paymentToken, createdAt, updatedAt, deletedAt, defaultIs
    )
}
