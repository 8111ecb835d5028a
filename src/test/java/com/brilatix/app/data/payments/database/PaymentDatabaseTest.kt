/*
 * Round-trips both payment tables of PaymentDatabase through an in-memory Room instance. A domain
 * Payment and a PaymentCard are wrapped in their Db row types, saved through the DAOs, read back
 * and converted with toDataEntity. Each is then compared with the original by equality, so any
 * field the row type drops or alters fails the test. The card test also clears the card table and
 * expects an empty read.
 */
package com.brilatix.app.data.payments.database

import android.app.Application
import androidx.room.Room
import com.brilatix.app.data.payments.database.entities.PaymentCardDb
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.app.data.payments.entities.Payment
import com.brilatix.app.data.payments.entities.PaymentCard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Payments and cached cards stored through the DAOs are read back; a clear empties the card cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentDatabaseTest {

    /**
     * allowMainThreadQueries lets the DAO calls run on the test thread; the in-memory data is
     * discarded when close runs.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PaymentDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun paymentRoundTrip() = runBlocking {
        val payment = Payment(7L, 3L, "card", null, "Spreedly", "Jane", paymentGatewayId = 2, cardLastFour = "4242", isDefault = true)
        db.paymentsDao().insertPayment(PaymentDb(payment))

        // single() also fails if more than one payment row was stored.
        val stored = db.paymentsDao().readResource().single().toDataEntity()

        assertEquals(payment, stored)
    }

    @Test
    fun cardCacheSavedReadAndCleared() = runBlocking {
        // The positional arguments follow the PaymentCard constructor, and the equality check
        // below covers every one of them.
        val card = PaymentCard(
            11L, 3L, "card", null, "tok-1", "Spreedly", "Jane", "Boston", "US", "1 Main St", null, "MA", "02110",
            "US", "visa", "4242", "12", "2030", "c-1", 2, null, null, null
        )
        db.paymentCardsDao().saveResource(listOf(PaymentCardDb(card)))

        assertEquals(listOf(card), db.paymentCardsDao().readResource().map { it.toDataEntity() })

        // After the clear, the same read must return an empty list rather than the saved card.
        db.paymentCardsDao().clearPaymentCardsDatabase()
        assertTrue(db.paymentCardsDao().readResource().isEmpty())
    }
}
