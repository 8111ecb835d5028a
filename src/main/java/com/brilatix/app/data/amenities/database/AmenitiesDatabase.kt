/*
 * Room database holding amenity categories and amenities, reached through a single shared instance
 * from getInstance.
 */
package com.brilatix.app.data.amenities.database

import android.content.Context
import androidx.room.Database
import androidx.room.TypeConverters
import com.brilatix.app.data.amenities.database.dao.AmenityDao
import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb
import com.brilatix.app.data.amenities.database.entities.AmenityDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [AmenityCategoryDb::class, AmenityDb::class],
    exportSchema = false,
    version = 1752216247,
)
@TypeConverters(BaseConverters::class)
abstract class AmenitiesDatabase : BaseRoomDatabase() {
    abstract fun amenityDao(): AmenityDao

    companion object {

        @Volatile
        private var INSTANCE: AmenitiesDatabase? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, and only a null
         * result synchronizes and checks again, so concurrent callers build at most one database
         * and all get it.
         */
        fun getInstance(context: Context) = INSTANCE ?: synchronized(this) {
            INSTANCE ?: buildDatabase<AmenitiesDatabase>(context.applicationContext, "AmenitiesDatabase").also { INSTANCE = it }
        }
    }
}
