/*
 * Room DAO for the payment_card table. readResource and saveResource pass straight through to the
 * query and insert methods.
 */
package com.brilatix.app.data.payments.database.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.payments.database.entities.PaymentCardDb

@Dao
@StabilityInferred(parameters = 1)
abstract class PaymentCardDao {

    @Query("select * from payment_card")
    @Transaction
    abstract suspend fun getPayments(): List<PaymentCardDb>

    /**
     * REPLACE overwrites any stored row that has the same primary key. The returned list holds one
     * row id per card, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertPayments(payments: List<PaymentCardDb>): List<Long>

    @Query("delete from payment_card")
    abstract suspend fun clearPaymentCardsDatabase()

    suspend fun readResource(): List<PaymentCardDb> = getPayments()

    suspend fun saveResource(payments: List<PaymentCardDb>): List<Long> = insertPayments(payments)
}
