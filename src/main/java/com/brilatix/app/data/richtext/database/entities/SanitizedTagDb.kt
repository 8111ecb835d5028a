/*
 * Room row for a sanitized tag, keyed by a caller-supplied uuid and tied to a building.
 * toDataEntity converts it to the shared entity.
 */
package com.brilatix.app.data.richtext.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.entities.richtext.SanitizedTagEntity

@Entity(tableName = "sanitized_tag")
data class SanitizedTagDb(

    @ColumnInfo(name = "uuid") @PrimaryKey(autoGenerate = false)
    val uuid: String,
    @ColumnInfo(name = "tag")
    val tag: String,
    @ColumnInfo(name = "building_uuid")
    val buildingUuid: String
) {
    /**
     * The building UUID is dropped, because SanitizedTagEntity takes only the uuid and the tag.
     */
    fun toDataEntity() = SanitizedTagEntity(uuid, tag)
}
