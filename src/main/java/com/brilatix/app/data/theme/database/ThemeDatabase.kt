/*
 * Defines one shared Room database holding the me, company, embedded building and theme tables,
 * reached through themeDao. getInstance builds it lazily with double-checked locking, so every
 * caller gets the same instance.
 */
package com.brilatix.app.data.theme.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room

import com.brilatix.app.data.shared.database.entities.CompanyDb
import com.brilatix.app.data.shared.database.entities.EmbeddedBuildingDb
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.database.entities.MeInfoDb
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [
        MeInfoDb::class,
        CompanyDb::class,
        EmbeddedBuildingDb::class,
        ThemeDb::class
    ],
    version = 1752216247,
    exportSchema = false
)
abstract class ThemeDatabase : BaseRoomDatabase() {

    abstract fun themeDao(): ThemeDao

    companion object {

        /**
         * Volatile makes the instance assigned inside the lock visible to the unlocked first read
         * on other threads.
         */
        @Volatile
        private var INSTANCE: ThemeDatabase? = null

        fun getInstance(context: Context): ThemeDatabase {
            return INSTANCE ?: synchronized(this) {
                // This second null check stops two threads that both saw null from each building a
                // database.
                INSTANCE ?: run {
                    // It uses the application context so the singleton never holds an Activity. A
                    // schema version change drops and recreates the tables rather than migrating
                    // them, so stored rows are lost.
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        ThemeDatabase::class.java, "ThemeDatabase"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = instance

                    instance
                }
            }
        }
    }
}
