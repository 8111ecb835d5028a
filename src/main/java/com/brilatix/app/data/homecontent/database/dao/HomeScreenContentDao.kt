/*
 * Legacy Room DAO that stores category entries and their child list items. Each read rebuilds
 * nested objects: saveResource writes each category and then its items, tagged with the parent
 * uuid and the locale. readResource reads the entries for a building, then runs one item query per
 * entry and assembles the result.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb

/**
 * Kept only for existing callers. New code goes through HomeContentDao instead.
 */
@Deprecated(message = "Deprecated. Use HomeContentDao")
@Dao
abstract class HomeScreenContentDao {
    @Transaction
    @Query("select * from home_screen_content_entries WHERE building_uuid = :buildingUuid AND content_locale =:locale")
    abstract suspend fun getHomeScreenContentEntries(
        buildingUuid: String,
        locale: String
    ): List<CategoryDataDb>

    @Transaction
    @Query("select * from home_screen_content_list_items WHERE content_entry_uuid = :contentEntryUuid AND content_locale =:locale")
    abstract suspend fun getHomeScreenContentListItemDb(
        contentEntryUuid: String,
        locale: String
    ): List<CategoryInfoDb>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHomeScreenContentEntry(content: CategoryDataDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHomeScreenContentListItem(content: CategoryInfoDb): Long

    /**
     * Costs one query for the entries plus one per entry, so 3 categories mean 4 queries. An empty
     * result is reported by throwing instead of returning an empty list.
     */
    suspend fun readResource(buildingUuid: String, contentLocale: String): List<CategoryDataDb> {
        return getHomeScreenContentEntries(buildingUuid, contentLocale).map {
            // Builds a fresh entry that carries the loaded items. Only uuid, name and buildingUuid
            // are copied from the stored row.
            CategoryDataDb(
                it.uuid,
                it.name,
                it.buildingUuid,
                getHomeScreenContentListItemDb(it.uuid, contentLocale).map { listItemDb ->
                    CategoryInfoDb(
                        listItemDb.uuid,
                        listItemDb.active,
                        listItemDb.type,
                        listItemDb.title,
                        listItemDb.subTitle,
                        listItemDb.descriptionTitle,
                        listItemDb.imageUrl,
                        listItemDb.imageAltText,
                        listItemDb.startAt,
                        listItemDb.rsvpEnabled,
                        listItemDb.message,
                        listItemDb.contentLocale ?: ""
                    )
                }
            )
        }.apply {
            // Callers must catch NullPointerException to handle a building or locale with no
            // stored entries.
            if (this.isEmpty()) {
                throw NullPointerException("Database does not contain required data")
            }
        }
    }

    /**
     * Returns only the row ids of the category entries, so 2 categories with 3 items each yield 2
     * ids while making 6 item inserts. Null input returns an empty list.
     */
    suspend fun saveResource(categories: List<CategoryDataDb>?, contentLocale: String): List<Long> {
        val result = mutableListOf<Long>()
        // Has no surrounding transaction, so a failure partway leaves earlier categories and items
        // saved.
        categories?.forEach { category ->
            result.add(insertHomeScreenContentEntry(category))
            // Items are linked to their parent through category.uuid, which readResource queries
            // on later. A category with null contents stores no items.
            category.contents?.forEach { innerCategory ->
                CategoryInfoDb(innerCategory.toDataEntity(), category.uuid, contentLocale).apply {
                    insertHomeScreenContentListItem(this)
                }
            }
        }
        return result
    }
}
