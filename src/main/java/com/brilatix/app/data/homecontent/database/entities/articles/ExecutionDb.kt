/*
 * Converts an Execution to and from a Room row in executions, linked to its tracing by tracingId;
 * resolvers live in memory only, because Room ignores that field.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Execution
import java.io.Serializable

@Entity(tableName = "executions")
class ExecutionDb constructor(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @Ignore
    val resolvers: List<ResolverDb>? = emptyList(),
    @ColumnInfo(name = "tracing_id")
    val tracingId: Long = 0
) : Serializable {
    /**
     * Id 0 lets Room generate the key on insert, and each resolver is wrapped with execution id 0.
     */
    constructor(
        execution: Execution,
        tracingId: Long = 0
    ) : this(0, execution.resolvers?.map { ResolverDb(it) }, tracingId)

    constructor(id: Long, tracingId: Long) : this(id, emptyList(), tracingId)

    fun toDataEntity() = Execution(resolvers?.map { it.toDataEntity() })
}
