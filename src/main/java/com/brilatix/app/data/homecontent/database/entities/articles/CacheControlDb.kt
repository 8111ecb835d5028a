/*
 * Room entity for cache_controls holding a version and an article link. hints is marked @Ignore,
 * so it lives only in memory and is not stored in this table.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.CacheControl
import java.io.Serializable

@Entity(tableName = "cache_controls")
class CacheControlDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "version")
    val version: Int? = 0,
    @Ignore
    val hints: List<HintDb>? = emptyList(),
    @ColumnInfo(name = "article_id")
    val articleId: Long = 0
): Serializable {
    /**
     * id 0 lets Room generate the key on insert. A null hints list stays null rather than becoming
     * empty.
     */
    constructor(cacheControl: CacheControl, articleId: Long = 0L) : this(
        id = 0,
        version = cacheControl.version,
        hints = cacheControl.hints?.map { hint ->
            HintDb(hint)
        },
        articleId = articleId
    )

    /**
     * Takes only the stored columns, giving Room a constructor without the ignored hints. Rows
     * built this way start with an empty hints list.
     */
    constructor(id: Long, version: Int?, articleId: Long) : this(
        id = id,
        version = version,
        hints = emptyList(),
        articleId = articleId
    )

    /**
     * For a row built by the three-argument constructor, the hints come back as an empty list.
     */
    fun toDataEntity(): CacheControl {
        return CacheControl(
            version = version,
            hints = hints?.map { it.toDataEntity() }
        )
    }
}
