/*
 * Room DAO for the payment table. readResource returns copies of the stored rows and throws when
 * the table is empty. The insert methods upsert by primary key.
 */
package com.brilatix.app.data.payments.database.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.payments.database.entities.PaymentDb

@Dao
@StabilityInferred(parameters = 1)
abstract class PaymentDao {

    @Query("select * from payment")
    @Transaction
    abstract suspend fun getPayments(): List<PaymentDb>

    /**
     * Returns the row id of the inserted payment. On a primary key clash, REPLACE swaps out the
     * old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertPayment(payment: PaymentDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertPayments(payments: List<PaymentDb>): List<Long>

    @Query("delete from payment")
    abstract suspend fun clearPaymentsDatabase()

    suspend fun readResource(): List<PaymentDb> =
        getPayments().map {

            // The arguments are positional, so their order must follow the PaymentDb constructor.
            // If the order drifts, fields of the same type are swapped with no error.
            PaymentDb(
                it.id,
                it.userId,
                it.paymentMethodType,
                it.paymentMethodStripeSourceId,
                it.paymentMethodTokenizationMethod,
                it.paymentMethodName,
                it.paymentMethodAddressCity,
                it.paymentMethodAddressCountry,
                it.paymentMethodAddressLine1,
                it.paymentMethodAddressLine2,
                it.paymentMethodAddressState,
                it.paymentMethodAddressZip,
                it.paymentMethodCountry,
                it.cardBrand,
                it.cardCvcCheck,
                it.cardLastFour,
                it.cardExpMonth,
                it.cardExpYear,
                it.cardId,
                it.paymentGatewayId,
                it.paymentToken,
                it.createdAt,
                it.updatedAt,
                it.deletedAt,
                it.defaultIs
            )
        }.also {
            // An empty table is reported as a NullPointerException, not an empty list. Callers of
            // readResource must catch it if having no stored payments is a normal case for them.
            if (it.isEmpty()) throw NullPointerException("Database does not contain required data")
        }

    suspend fun saveResource(payments: List<PaymentDb>): List<Long> = insertPayments(payments)
}
