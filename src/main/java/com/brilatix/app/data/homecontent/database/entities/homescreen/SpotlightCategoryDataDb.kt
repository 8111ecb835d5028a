/*
 * Deprecated Room entity for a spotlight category row, keyed by uuid and tagged with a building
 * uuid and locale. Its contents list is marked @Ignore, so it is never written to this table. Rows
 * loaded by Room come back with empty contents until a caller fills them in.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.CategoryData

/**
 * A null uuid from CategoryData becomes an empty string, so every such category shares one primary
 * key.
 */
@Deprecated("Deprecated. Use HomeScreenCategoryDb and HomeScreenContentDb")
@Entity(tableName = "home_screen_content_list_spotlight_item")
data class SpotlightCategoryDataDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    var uuid: String = "",
    @ColumnInfo(name = "name")
    var name: String? = "",
    @ColumnInfo(name = "building_uuid")
    var buildingUuid: String? = "",
    @Ignore
    var contents: List<SpotlightCategoryInfoDb>? = emptyList(),
    @ColumnInfo(name = "content_locale")
    var contentLocale: String? = "",
) {
    /**
     * This constructor leaves out the ignored contents list, so Room can build a row from its
     * columns alone. toDataEntity then yields an empty contents list.
     */
    constructor(
        uuid: String, name: String?, buildingUuid: String?, contentLocale: String?,
    ) : this(
        uuid = uuid,
        name = name,
        buildingUuid = buildingUuid,
        contents = emptyList(),
        contentLocale = contentLocale,
    )

    // Construction from data layer
    constructor(
        categoryData: CategoryData,
        buildingUuid: String? = "",
        contentLocale: String
    ) : this(
        uuid = categoryData.uuid ?: "",
        name = categoryData.name,
        buildingUuid = buildingUuid,
        contents = categoryData.contents?.map {
            // Each item is given an empty string as its second argument instead of the category's
            // buildingUuid, along with the category's locale. Null contents stay null, and
            // toDataEntity passes that null on.
            SpotlightCategoryInfoDb(
                it,
                "",
                contentLocale,
            )
        },
        contentLocale = contentLocale,
    )

    // Construction from database layer
    fun toDataEntity() = CategoryData(
        uuid,
        name,
        this.contents?.map { it.toDataEntity() }
    )
}
