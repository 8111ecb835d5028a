/*
 * Room row for the `payment_card` table, with mapping both ways between it and the network
 * `PaymentCard`. The secondary constructor turns a card from the API into a row, and
 * `toDataEntity` turns a row back into a card. Both pass every field by position, in the primary
 * constructor's column order. The id is the only value changed on the way.
 */
package com.brilatix.app.data.payments.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.payments.entities.PaymentCard

/**
 * One cached payment card. A card without an id from the server is stored under id 0.
 */
@Entity(tableName = "payment_card")
class PaymentCardDb(
    @PrimaryKey
    @ColumnInfo(name = "id") var id: Long,
    @ColumnInfo(name = "user_id") var userId: Long?,
    @ColumnInfo(name = "payment_method_type") var paymentMethodType: String?,
    @ColumnInfo(name = "payment_method_stripe_source_id") var paymentMethodStripeSourceId: Int?,
    @ColumnInfo(name = "payment_token") var paymentToken: String?,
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
    @ColumnInfo(name = "card_last_four") var cardLastFour: String?,
    @ColumnInfo(name = "card_exp_month") var cardExpMonth: String?,
    @ColumnInfo(name = "card_exp_year") var cardExpYear: String?,
    @ColumnInfo(name = "card_id") var cardId: String?,
    @ColumnInfo(name = "payment_gateway_id") var paymentGatewayId: Int?,
    @ColumnInfo(name = "created_at") var createdAt: String?,
    @ColumnInfo(name = "updated_at") var updatedAt: String?,
    @ColumnInfo(name = "deleted_at") var deletedAt: String?
) {
    // Most neighbouring arguments share the type `String?`, so swapping two would still compile
    // and quietly store one field in the other's column. The order must follow the primary
    // constructor. Example: a `PaymentCard` with id null becomes a row with id 0. Two such cards
    // get the same key, and the DAO's insert strategy decides which row survives.
    constructor(paymentCard: PaymentCard) : this(
        paymentCard.id ?: 0, paymentCard.userId, paymentCard.paymentMethodType, paymentCard.paymentMethodStripeSourceId, paymentCard.paymentToken, paymentCard.paymentMethodTokenizationMethod, paymentCard.paymentMethodName, paymentCard.paymentMethodAddressCity, paymentCard.paymentMethodAddressCountry, paymentCard.paymentMethodAddressLine1, paymentCard.paymentMethodAddressLine2, paymentCard.paymentMethodAddressState, paymentCard.paymentMethodAddressZip, paymentCard.paymentMethodCountry, paymentCard.cardBrand, paymentCard.cardLastFour, paymentCard.cardExpMonth, paymentCard.cardExpYear, paymentCard.cardId, paymentCard.paymentGatewayId, paymentCard.createdAt, paymentCard.updatedAt, paymentCard.deletedAt
    )

    // The id does not round-trip exactly: a card saved with id null comes back with id 0. Callers
    // cannot tell it from a card whose server id really is 0. Fields go back in the order of
    // `PaymentCard`'s constructor.
    fun toDataEntity(): PaymentCard = PaymentCard(
        id, userId, paymentMethodType, paymentMethodStripeSourceId, paymentToken, paymentMethodTokenizationMethod, paymentMethodName, paymentMethodAddressCity, paymentMethodAddressCountry, paymentMethodAddressLine1, paymentMethodAddressLine2, paymentMethodAddressState, paymentMethodAddressZip, paymentMethodCountry, cardBrand, cardLastFour, cardExpMonth, cardExpYear, cardId, paymentGatewayId, createdAt, updatedAt, deletedAt
    )
}
