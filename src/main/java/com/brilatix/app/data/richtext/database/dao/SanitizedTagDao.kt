/*
 * Room DAO for the sanitized_tag table that reads one building's tags and stores batches of tags.
 * A row whose uuid already exists is overwritten, because REPLACE applies to the primary key.
 */
package com.brilatix.app.data.richtext.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.richtext.database.entities.SanitizedTagDb

@Dao
abstract class SanitizedTagDao {

    /**
     * Returns every row whose building_uuid matches, or an empty list when the building has none.
     */
    @Transaction
    @Query("select * from sanitized_tag WHERE building_uuid = :building_uuid")
    abstract fun getTagsForBuilding(building_uuid: String): List<SanitizedTagDb>

    // region Insert

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSanitizedTag(tags: List<SanitizedTagDb>): List<Long>

    // endregion
}
