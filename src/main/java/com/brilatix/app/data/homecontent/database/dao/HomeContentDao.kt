/*
 * Room DAO for the home screen's categories, content items and discounts, each scoped by building
 * and mostly by locale. Rows are written with replace-on-conflict inserts and read back ordered by
 * their stored `index` column. The index lookups give callers the current highest or a specific
 * position, so new rows can be placed after existing ones. Clearing empties whole tables, except
 * the per-category content delete.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.homescreen.DiscountDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentWithDiscountsDb

/**
 * Abstract so that Room generates the annotated queries, while concrete helpers such as
 * clearDatabase can call them.
 */
@Dao
abstract class HomeContentDao {
    /**
     * Empties the content table for every building and locale, not only the current one.
     */
    @Transaction
    @Query("delete from home_screen_content")
    abstract suspend fun clearContents()

    /**
     * Room returns the count of deleted rows, so 0 means the building had no content under that
     * category.
     */
    @Transaction
    @Query("delete from home_screen_content WHERE building_uuid = :buildingUuid AND category_uuid = :categoryUuid")
    abstract suspend fun clearContentsForCategory(buildingUuid: String, categoryUuid: String): Int

    /**
     * Removes all discounts at once, with no per-content filter.
     */
    @Transaction
    @Query("delete from home_screen_discounts")
    abstract suspend fun clearDiscounts()

    /**
     * Removes categories for every building; contents that point at them are not touched by this
     * statement.
     */
    @Transaction
    @Query("delete from home_screen_content_categories")
    abstract suspend fun clearCategories()

    suspend fun clearDatabase() {
        // Categories go first, then contents, then discounts; callers must not rely on any partial
        // state between these calls.
        clearCategories()
        clearContents()
        clearDiscounts()
    }

    /**
     * Return array on saved items ids
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHomeScreenContent(homeContent: List<HomeScreenContentDb>): List<Long>

    /**
     * Returns the index of last inserted content item for specific category
     */
    @Transaction
    @Query("select `index` from home_screen_content WHERE category_uuid = :categoryUuid ORDER BY `index` DESC LIMIT 1")
    abstract suspend fun getIndexOfLastContent(categoryUuid: String): Long?

    /**
     * Returns the index of the content item with the given uuid
     */
    @Transaction
    @Query("select `index` from home_screen_content WHERE uuid = :uuid LIMIT 1")
    abstract suspend fun getIndexOfContent(uuid: String): Long?

    @Transaction
    @Query("select `index` from home_screen_content_categories WHERE building_uuid = :buildingUuid ORDER BY `index` DESC LIMIT 1")
    abstract suspend fun getIndexOfLastCategory(buildingUuid: String): Long?

    @Transaction
    @Query("select `index` from home_screen_content_categories WHERE uuid = :categoryUuid LIMIT 1")
    abstract suspend fun getIndexOfCategory(categoryUuid: String): Long?

    /**
     * Return array on saved items ids
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHomeScreenContentCategories(homeScreenCategories: List<HomeScreenCategoryDb>): List<Long>

    /**
     * Not suspend, so Room refuses it on the main thread unless the database allows main-thread
     * queries. An empty categoryTypes list gives an empty result, and rows come back in ascending
     * `index` order, capped at limit.
     */
    @Transaction
    @Query("select * from home_screen_content_categories WHERE building_uuid = :buildingUuid  AND content_locale = :locale AND category_type IN(:categoryTypes) ORDER BY `index` ASC LIMIT :limit")
    abstract fun getHomeScreenContentCategories(
        buildingUuid: String,
        categoryTypes: List<String>,
        limit: Int,
        locale: String
    ): List<HomeScreenCategoryDb>

    /**
     * Return array on saved items ids
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiscounts(discounts: List<DiscountDb>): List<Long>

    @Transaction
    @Query("select * from home_screen_content WHERE building_uuid = :buildingUuid AND category_uuid = :categoryUuid AND content_locale = :locale ORDER BY `index` ASC")
    abstract suspend fun getHomeScreenContent(
        buildingUuid: String,
        categoryUuid: String,
        locale: String
    ): List<HomeScreenContentWithDiscountsDb>

    /**
     * Overload that looks up one item by uuid within a building and ignores the locale. It returns
     * null when no row matches.
     */
    @Transaction
    @Query("select * from home_screen_content WHERE building_uuid = :buildingUuid AND uuid = :uuid LIMIT 1")
    abstract suspend fun getHomeScreenContent(
        buildingUuid: String,
        uuid: String,
    ): HomeScreenContentWithDiscountsDb?
}
