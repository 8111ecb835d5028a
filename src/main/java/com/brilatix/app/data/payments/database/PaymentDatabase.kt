/*
 * Defines the Room database that holds payment and payment card rows. It hands out one shared
 * instance per process, created lazily under double-checked locking.
 */
package com.brilatix.app.data.payments.database

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.database.entities.PaymentCardDb
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [PaymentDb::class, PaymentCardDb::class],
    version = 1752216247,
    exportSchema = false
)
@TypeConverters(BaseConverters::class)
@StabilityInferred(parameters = 1)
internal abstract class PaymentDatabase : BaseRoomDatabase() {
    abstract fun paymentsDao(): PaymentDao
    abstract fun paymentCardsDao(): PaymentCardDao

    companion object {
        @Volatile
        private var INSTANCE: PaymentDatabase? = null

        fun getInstance(context: Context): PaymentDatabase {
            if (INSTANCE == null) {
                synchronized(this) {
                    // Because of the destructive fallback, any version change without a matching
                    // migration drops and recreates the tables, and all stored payment data is
                    // lost.
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        PaymentDatabase::class.java,
                        "PaymentDatabase"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return INSTANCE!!
        }
    }
}
