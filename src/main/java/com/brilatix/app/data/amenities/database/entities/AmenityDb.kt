/*
 * Maps a single amenity between the data-layer Amenity model and a Room row in the amenity table,
 * keyed by uuid. The secondary constructor converts the model in and attaches the owning category
 * id, and toDataEntity converts it back.
 */
package com.brilatix.app.data.amenities.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.amenities.entities.Amenity
import com.squareup.moshi.Json

@Entity(tableName = "amenity")
class AmenityDb(
    @ColumnInfo(name = "uuid")
    @PrimaryKey(autoGenerate = false) var uuid: String,
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "description") var description: String? = null,
    @ColumnInfo(name = "image_url") var imageUrl: String? = null,
    @ColumnInfo(name = "amenity_weight") var amenityWeight: Int? = null,
    @ColumnInfo(name = "user_rating") var userRating: Int? = null,
    @ColumnInfo(name = "category_id") var categoryId: Long? = null,
    @Json(name = "image_alt_text") val imageAltText: String? = null
) {
    /**
     * A null uuid becomes an empty string because the primary key column is non-null.
     */
    constructor(amenity: Amenity, amenityCategoryId: Long = 0) : this(
        uuid = amenity.uuid ?: "",
        name = amenity.name,
        description = amenity.description,
        imageUrl = amenity.imageUrl,
        amenityWeight = amenity.amenityWeight,
        userRating = amenity.userRating,
        categoryId = amenityCategoryId,
        imageAltText = amenity.imageAltText
    )

    /**
     * categoryId is left out of the result.
     */
    fun toDataEntity() = com.brilatix.app.data.amenities.entities.Amenity(
        uuid = uuid,
        name = name,
        description = description,
        imageUrl = imageUrl,
        amenityWeight = amenityWeight,
        userRating = userRating,
        imageAltText = imageAltText
    )
}
