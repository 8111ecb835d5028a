/*
 * Stores one offer rule string per row in offer_rules, tied to an article through articleUuid.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offer_rules")
class OfferRulesDb constructor(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "value")
    val value: String = "",
    @ColumnInfo(name = "article_uuid")
    val articleUuid: String = ""
) {
    /**
     * Id 0 lets Room generate the key, and articleUuid defaults to empty.
     */
    constructor(value: String, articleUuid: String = "") : this(0, value, articleUuid)
}
