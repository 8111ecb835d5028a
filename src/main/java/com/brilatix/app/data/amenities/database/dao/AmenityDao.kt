/*
 * Replaces and reloads the whole stored set of amenity categories, each with its amenities.
 * saveResource clears both tables and then writes each category followed by its amenities, linked
 * through the category's new row ID. readResource reads the categories, fetches each one's
 * amenities with a separate query and returns new category objects carrying those lists.
 */
package com.brilatix.app.data.amenities.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb
import com.brilatix.app.data.amenities.database.entities.AmenityDb

@Dao
abstract class AmenityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertAmenityCategory(amenityCategory: AmenityCategoryDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertAmenity(amenity: AmenityDb): Long

    @Query("select * from amenityCategories")
    @Transaction
    abstract suspend fun getAmenityCategories(): List<AmenityCategoryDb>

    @Query("select * from amenity WHERE category_id = :category_id")
    @Transaction
    abstract suspend fun getAmenitiesByCategory(category_id: Long): List<AmenityDb>

    @Query("delete from amenity")
    abstract suspend fun deleteAmenities()

    @Query("delete from amenityCategories")
    abstract suspend fun deleteAmenityCategories()

    suspend fun saveResource(categories: List<AmenityCategoryDb>): List<Long> {
        val result = mutableListOf<Long>()
        deleteAmenities()
        deleteAmenityCategories()
        categories.forEach { category ->
            val categoryId = insertAmenityCategory(category)
            result.add(categoryId)
            // A null amenities list stores the category alone.
            category.amenities?.forEach { amenity ->
                val amenityDb = AmenityDb(amenity.toDataEntity(), categoryId)
                insertAmenity(amenityDb)
            }
        }
        return result
    }

    suspend fun readResource(): List<AmenityCategoryDb> {
        val categories = getAmenityCategories()
        // One query per category; the lists stay index-aligned with categories, e.g. amenities[2]
        // belongs to categories[2].
        val amenities = categories.map { amenityCategory -> getAmenitiesByCategory(amenityCategory.id) }
        val result = categories.mapIndexed { index, amenityCategory ->
            AmenityCategoryDb(
                id = amenityCategory.id,
                uuid = amenityCategory.uuid,
                name = amenityCategory.name,
                categoryWeight = amenityCategory.categoryWeight,
                typename = amenityCategory.typename,
                amenities = amenities[index],
            )
        }
        // An empty category table throws NullPointerException instead of returning an empty list,
        // so callers must handle that exception to detect missing data.
        if (result.isEmpty()) {
            throw NullPointerException("Database does not contain required data")
        }
        return result
    }
}
