/*
 * Reads and writes cached public buildings and their secondary content in Room. Room generates the
 * abstract queries and inserts. The concrete helpers are built on top of them. Buildings read
 * through getBuilding or readResource are rebuilt by createBuildingDb, which loads their secondary
 * content from its own table. In the other direction, saveResource splits each building into a
 * building row and, when it has one, a secondary content row. Both inserts replace any row with
 * the same key, so saving the same buildings again overwrites them instead of duplicating them.
 */
package com.brilatix.app.data.buildings.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.database.entities.SecondaryContentDb

@Dao
abstract class BuildingDao {
    @Query("select * from public_buildings where uuid = :uuid")
    @Transaction
    abstract suspend fun getBuildingById(uuid: String): BuildingDb?

    @Query("select * from public_buildings")
    @Transaction
    abstract suspend fun getBuildings(): List<BuildingDb>

    /**
     * Compares the uuid column of secondary_contents with the building's uuid and returns null
     * when no row matches.
     */
    @Query("select * from secondary_contents WHERE uuid = :buildingUuid")
    @Transaction
    abstract suspend fun getSecondaryContentByBuilding(buildingUuid: String): SecondaryContentDb?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertBuilding(building: BuildingDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertSecondaryContent(secondaryContentDb: SecondaryContentDb): Long

    /**
     * This clear and the next one each empty a single table, so callers must call both to wipe the
     * cache.
     */
    @Query("delete from public_buildings")
    @Transaction
    abstract suspend fun clearPublicBuildings()

    @Query("delete from secondary_contents")
    @Transaction
    abstract suspend fun clearSecondaryContents()

    /**
     * Returns null when no stored row has the given uuid.
     */
    suspend fun getBuilding(uuid: String): BuildingDb? = getBuildingById(uuid)?.let { createBuildingDb(it) }

    /**
     * An empty table throws instead of returning an empty list, so callers see an empty cache as a
     * failure. For example, with zero rows, takeIf gives null and the elvis operator throws.
     */
    suspend fun readResource(): List<BuildingDb> = getBuildings().map { createBuildingDb(it) }
        .takeIf { it.isNotEmpty() } ?: throw NullPointerException("Database does not contain required data")

    /**
     * Returns the row ids from insertBuilding, one per building and in input order. Secondary
     * content inserts add nothing to this list.
     */
    suspend fun saveResource(buildings: List<BuildingDb>) = mutableListOf<Long>().apply {
        buildings.forEach { building ->
            add(insertBuilding(building))

            // Buildings without secondary content store only their own row. Otherwise the content
            // is converted and linked to the building's uuid.
            building.secondaryContent?.let { content ->
                insertSecondaryContent(SecondaryContentDb(content.toDataEntity(), publicBuildingUuid = building.uuid))
            }
        }
    }

    // Copies the stored building and attaches its secondary content loaded by uuid.
    suspend fun createBuildingDb(db: BuildingDb?): BuildingDb {
        // The secondaryContent of the passed object is never copied. It is always read again from
        // the table. A null argument gives a building whose fields are all null except uuid, which
        // becomes an empty string.
        return BuildingDb(
            address = db?.address,
            allowsGuestSignUp = db?.allowsGuestSignUp,
            assetUuid = db?.assetUuid,
            currencyType = db?.currencyType,
            description = db?.description,
            displayName = db?.displayName,
            heroImageUrl = db?.heroImageUrl,
            imageUrl = db?.imageUrl,
            locale = db?.locale,
            name = db?.name,
            portfolioCompanyUuid = db?.portfolioCompanyUuid,
            portfolioUuid = db?.portfolioUuid,
            route = db?.route,
            secondaryContent = getSecondaryContentByBuilding(db?.uuid ?: ""),
            streetNumber = db?.streetNumber,
            timezone = db?.timezone,
            url = db?.url,
            uuid = db?.uuid ?: ""
        )
    }
}
