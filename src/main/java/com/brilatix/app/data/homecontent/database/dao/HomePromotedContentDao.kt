/*
 * Room DAO that stores and reads promoted home screen content per building and locale, and can
 * wipe the whole table.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb

@Dao
abstract class HomePromotedContentDao {
    /**
     * Replace-on-conflict overwrites rows with the same primary key and returns one row id per
     * input element.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHomeScreenPromotedContent(promotedHomeContent: List<HomeScreenPromotedContentDb>): List<Long>

    /**
     * The result is declared nullable, but a Room list query yields an empty list when nothing
     * matches, so callers can treat empty as the no-data case.
     */
    @Transaction
    @Query("select * from home_screen_promoted_content WHERE building_uuid = :buildingUuid AND content_locale = :locale")
    abstract suspend fun getHomeScreenPromotedContent(
        buildingUuid: String,
        locale: String,
    ): List<HomeScreenPromotedContentDb>?

    @Transaction
    @Query("delete from home_screen_promoted_content")
    abstract suspend fun clearDatabase()
}
