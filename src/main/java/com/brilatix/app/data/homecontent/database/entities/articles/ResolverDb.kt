/*
 * Converts a Resolver to and from a row in resolvers, copying its six fields one to one and adding
 * executionId, which links the row to its execution.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Resolver
import java.io.Serializable

@Entity(tableName = "resolvers")
class ResolverDb constructor(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "parentType")
    val parentType: String? = "",
    @ColumnInfo(name = "fieldName")
    val fieldName: String? = "",
    @ColumnInfo(name = "returnType")
    val returnType: String? = "",
    @ColumnInfo(name = "startOffset")
    val startOffset: Long? = 0,
    @ColumnInfo(name = "duration")
    val duration: Long? = 0,
    @ColumnInfo(name = "path")
    val path: List<String>? = emptyList(),
    @ColumnInfo(name = "execution_id")
    val executionId: Long = 0
) : Serializable {
    /**
     * The resolverDb parameter is a domain Resolver; id 0 lets Room generate the key, and
     * executionId stays 0 unless the caller passes one.
     */
    constructor(resolverDb: Resolver, executionId: Long = 0) : this(
        0, resolverDb.parentType, resolverDb.fieldName, resolverDb.returnType,
        resolverDb.startOffset, resolverDb.duration, resolverDb.path, executionId
    )

    /**
     * Drops id and executionId, which the domain Resolver does not carry.
     */
    fun toDataEntity() =
        Resolver(parentType, fieldName, returnType, startOffset, duration, path)
}
