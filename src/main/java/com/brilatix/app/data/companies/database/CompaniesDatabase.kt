/*
 * Keeps one Room database per process for the company table and hands out CompanyDao through
 * companiesDao(); getInstance is the entry point, and callers reach rows only through that DAO.
 */
package com.brilatix.app.data.companies.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.companies.database.entities.CompanyDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [
        CompanyDb::class
    ],
    version = 1752216247,
    exportSchema = false
)
@TypeConverters(BaseConverters::class)
abstract class CompaniesDatabase : BaseRoomDatabase() {
    abstract fun companiesDao(): CompanyDao

    companion object {
        /**
         * Volatile makes a finished instance written inside the lock visible to threads reading it
         * without the lock.
         */
        @Volatile
        private var INSTANCE: CompaniesDatabase? = null

        /**
         * The lock-free read serves later calls, while the second null check inside synchronized
         * stops two racing first callers from each building a database.
         */
        fun getInstance(context: Context): CompaniesDatabase = INSTANCE ?: synchronized(this) {
            // The application context is used so the singleton never holds a shorter-lived context
            // such as an Activity.
            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                CompaniesDatabase::class.java,
                "CompaniesDatabase"
            )
                .fallbackToDestructiveMigration()
                .build().also {
                    INSTANCE = it
                }
        }
    }
}
