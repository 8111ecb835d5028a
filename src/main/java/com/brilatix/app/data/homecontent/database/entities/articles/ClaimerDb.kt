/*
 * Room entity for offer_claimers that links a claimer uuid to an article uuid under a generated
 * id.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offer_claimers")
class ClaimerDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "uuid")
    val uuid: String = "",
    @ColumnInfo(name = "article_uuid")
    val articleUuid: String = ""
) {
    /**
     * id 0 lets Room generate the key, and value becomes the uuid column.
     */
    constructor(value: String, articleUuid: String = "") : this(
        id = 0,
        uuid = value,
        articleUuid = articleUuid
    )
}
