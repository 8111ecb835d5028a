/*
 * Converts a Hint to and from a row in the hints table, keeping maxAge and path plus
 * cacheControlId, which links the hint to its parent row.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Hint
import java.io.Serializable

@Entity(tableName = "hints")
class HintDb constructor(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "maxAge")
    val maxAge: Int? = 0,
    @ColumnInfo(name = "path")
    val path: List<String>? = emptyList(),
    @ColumnInfo(name = "cache_control_id")
    val cacheControlId: Long = 0
) : Serializable {
    /**
     * Passes id 0 so Room assigns the key on insert.
     */
    constructor(
        hint: Hint,
        cacheControlId: Long = 0
    ) : this(0, hint.maxAge, hint.path, cacheControlId)

    fun toDataEntity() = Hint(maxAge, path)
}
