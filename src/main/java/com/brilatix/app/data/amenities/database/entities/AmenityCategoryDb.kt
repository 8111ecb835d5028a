/*
 * Maps amenity categories between the data-layer AmenityCategory model and a Room row in the
 * amenityCategories table. Data goes in through the secondary constructors and comes out through
 * toDataEntity. The nested amenities list travels with the object but is never stored in this
 * table.
 */
package com.brilatix.app.data.amenities.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.amenities.entities.AmenityCategory

@Entity(tableName = "amenityCategories")
class AmenityCategoryDb(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true) var id: Long,
    @ColumnInfo(name = "uuid") var uuid: String?,
    @ColumnInfo(name = "name") var name: String?,
    @ColumnInfo(name = "category_weight") var categoryWeight: Int?,
    @ColumnInfo(name = "typename") var typename: String?,
    @Ignore var amenities: List<AmenityDb>?
) {
    constructor(uuid: String?, name: String?, categoryWeight: Int?, typename: String?) : this(
        id = 0,
        uuid = uuid,
        name = name,
        categoryWeight = categoryWeight,
        typename = typename,
        amenities = null
    )

    /**
     * Each nested amenity becomes an AmenityDb whose categoryId is set to amenityId.
     */
    constructor(amenityCategory: AmenityCategory, amenityId: Long = 0) : this(
        id = 0,
        uuid = amenityCategory.uuid,
        name = amenityCategory.name,
        categoryWeight = amenityCategory.categoryWeight,
        typename = amenityCategory.typename,
        amenities = amenityCategory.amenities?.map { AmenityDb(it, amenityId) },
    )

    /**
     * The row id is dropped. Amenities come back only if they were set in memory, because that
     * field is ignored by Room.
     */
    fun toDataEntity() = com.brilatix.app.data.amenities.entities.AmenityCategory(
        uuid = uuid,
        name = name,
        categoryWeight = categoryWeight,
        typename = typename,
        amenities = amenities?.map { it.toDataEntity() }
    )
}
