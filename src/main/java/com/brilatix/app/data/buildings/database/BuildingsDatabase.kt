/*
 * Provides one shared Room database for the building and secondary content tables, built on the
 * first getInstance call and reused after that.
 */
package com.brilatix.app.data.buildings.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.database.entities.SecondaryContentDb
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [BuildingDb::class, SecondaryContentDb::class],
    version = 1752216247,
    exportSchema = false
)
abstract class BuildingsDatabase : BaseRoomDatabase() {
    abstract fun buildingsDao(): BuildingDao

    companion object {
        /**
         * Volatile lets other threads see a finished instance, so the first check can skip the
         * lock.
         */
        @Volatile
        private var INSTANCE: BuildingsDatabase? = null

        fun getInstance(context: Context): BuildingsDatabase =
            INSTANCE ?: synchronized(this) {
                // Checking again inside the lock keeps two threads that both saw null from
                // building two databases.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * No migrations are registered, so a version change makes Room drop and recreate the
         * tables, which discards cached buildings.
         */
        private fun buildDatabase(context: Context): BuildingsDatabase =
            Room
                .databaseBuilder(
                    context.applicationContext,
                    BuildingsDatabase::class.java, "BuildingsDatabase"
                )
                .fallbackToDestructiveMigration()
                .build()
    }
}
