/*
 * Room DAO for the theme table, looked up by building uuid; readResource and saveResource only
 * forward to getTheme and insertTheme.
 */
package com.brilatix.app.data.theme.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.theme.database.entities.ThemeDb

@Dao
abstract class ThemeDao {

    /**
     * Returns null when no theme row has this building uuid.
     */
    suspend fun readResource(buildingUuid: String): ThemeDb? {
        return getTheme(buildingUuid)
    }

    /**
     * REPLACE overwrites a row with the same primary key instead of failing, and the returned Long
     * is the inserted row id.
     */
    suspend fun saveResource(theme: ThemeDb): Long {
        return insertTheme(theme)
    }

    @Transaction
    @Query("select * from theme WHERE building_uuid = :buildingUuid LIMIT 1")
    abstract suspend fun getTheme(buildingUuid: String): ThemeDb?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTheme(theme: ThemeDb): Long

    @Query("delete from theme")
    abstract suspend fun clearThemeDatabase()
}
