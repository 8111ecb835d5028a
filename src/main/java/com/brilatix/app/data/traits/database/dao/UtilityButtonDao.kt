/*
 * Room DAO for the trait table that reads the rows for one building and locale, upserts rows one
 * at a time and wipes the whole table. readResource and saveResource wrap the generated queries
 * with list handling.
 */
package com.brilatix.app.data.traits.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.traits.database.entities.TraitDb

@Dao
abstract class UtilityButtonDao {

    @Query("SELECT * FROM trait WHERE building_uuid = :buildingUuid AND content_locale = :locale")
    @Transaction
    abstract suspend fun getUtilityButtons(buildingUuid: String, locale: String): List<TraitDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertUtilityButton(trait: TraitDb): Long

    /**
     * Inserts each trait in its own call and collects the returned row IDs in input order, so an
     * empty list gives an empty list. With REPLACE, a row whose uuid already exists is deleted and
     * reinserted. The loop is not one transaction, so a failure partway keeps the earlier rows.
     */
    suspend fun saveResource(traits: List<TraitDb>): List<Long> {
        val items = mutableListOf<Long>()
        traits.forEach {
            items.add(insertUtilityButton(it))
        }
        return items
    }

    suspend fun readResource(buildingUuid: String, locale: String): List<TraitDb> {
        // An empty result becomes a NullPointerException, so callers get at least one row or an
        // exception.
        return getUtilityButtons(buildingUuid, locale).ifEmpty { throw NullPointerException("Database does not contain required data") }
    }

    @Query("DELETE FROM trait")
    @Transaction
    abstract suspend fun clearUtilityButtonsDatabase()
}
