/*
 * Converts a Tracing to and from a row in tracings, linked to an article by articleId. Room
 * ignores the nested execution, so a row read back has none unless the primary constructor sets
 * it.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Tracing
import java.io.Serializable

@Entity(tableName = "tracings")
class TracingDb constructor(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "version")
    val version: Int? = 0,
    @ColumnInfo(name = "startTime")
    val startTime: String? = "",
    @ColumnInfo(name = "endTime")
    val endTime: String? = "",
    @ColumnInfo(name = "duration")
    val duration: Long? = 0,
    @Ignore
    val execution: ExecutionDb? = null,
    @ColumnInfo(name = "article_id")
    val articleId: Long = 0
) : Serializable {
    constructor(tracing: Tracing, articleId: Long = 0) : this(
        0, tracing.version, tracing.startTime,
        tracing.endTime, tracing.duration, tracing.execution?.let { ExecutionDb(it) },
        articleId
    )

    /**
     * Takes only the stored columns and leaves execution null, matching the table's columns.
     */
    constructor(
        id: Long,
        version: Int?,
        startTime: String?,
        endTime: String?,
        duration: Long?,
        articleId: Long
    ) : this(id, version, startTime, endTime, duration, null, articleId)

    /**
     * A null execution gives a Tracing whose execution is null.
     */
    fun toDataEntity() =
        Tracing(version, startTime, endTime, duration, execution?.toDataEntity())
}
