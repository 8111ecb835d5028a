/*
 * Defines a Room database holding the trait table, reached through one lazily built process-wide
 * instance. getInstance creates it on the first call and returns the same object afterwards.
 * traitsDao exposes the DAO for that table.
 */
package com.brilatix.app.data.traits.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters

import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.database.entities.TraitDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

@TypeConverters(BaseConverters::class)
@Database(
    entities = [
        TraitDb::class,
    ],
    version = 1752216247,
    exportSchema = false
)
abstract class UtilityButtonsDatabase : BaseRoomDatabase() {

    abstract fun traitsDao(): UtilityButtonDao

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: UtilityButtonsDatabase? = null

        fun getInstance(context: Context): UtilityButtonsDatabase {
            // Double-checked locking: the volatile field makes a published instance visible to
            // other threads. The second null check inside the lock stops two threads that both saw
            // null from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val database = Room.databaseBuilder(
                        context.applicationContext,
                        UtilityButtonsDatabase::class.java,
                        "UtilityButtonsDatabase"
                    ).fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = database
                    database
                }
            }
        }
    }
}
