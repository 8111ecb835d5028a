/*
 * Builds a Room database of the requested subclass type under the given file name, always using
 * the application context.
 */
package com.brilatix.core.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class BaseRoomDatabase: RoomDatabase() {
    companion object {
        inline fun <reified DBType : RoomDatabase> buildDatabase(context: Context, databaseName: String): DBType {
            // With destructive fallback, a missing migration drops and recreates the tables, so
            // stored data is lost.
            return Room
                .databaseBuilder(context.applicationContext, DBType::class.java, databaseName)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
