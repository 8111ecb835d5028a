/*
 * Room database holding the single userCredentialGroups table. getInstance creates it lazily as
 * one process-wide instance, and callers reach the table through userCredentialGroupsDao. At
 * version 1 with destructive fallback, a version bump without a migration wipes stored groups
 * instead of failing.
 */
package com.brilatix.mobileaccess.data.mobileaccess.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase
import com.brilatix.mobileaccess.data.mobileaccess.database.dao.UserCredentialGroupsDao
import com.brilatix.mobileaccess.data.mobileaccess.database.entities.UserCredentialGroupsDb

@Database(
    entities = [
        UserCredentialGroupsDb::class
    ], version = 1, exportSchema = false
)
/**
 * BaseConverters handles the column types Room cannot store directly.
 */
@TypeConverters(value = [BaseConverters::class])
abstract class UserCredentialGroupsDatabase : BaseRoomDatabase() {

    abstract fun userCredentialGroupsDao(): UserCredentialGroupsDao

    companion object {
        /**
         * Volatile makes an instance published by one thread visible to the unlocked check in
         * other threads.
         */
        @Volatile
        private var INSTANCE: UserCredentialGroupsDatabase? = null

        /**
         * Double-checked locking: the outer check avoids locking once built. The inner check stops
         * two racing threads from each building a database.
         */
        fun getInstance(context: Context): UserCredentialGroupsDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * Uses applicationContext so the database never holds on to an Activity passed in.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                UserCredentialGroupsDatabase::class.java, "UserCredentialGroupsDatabase"
            )
                .fallbackToDestructiveMigration()
                .build()
    }
}
