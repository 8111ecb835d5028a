/*
 * Stores home screen categories in home_screen_content_categories. Each row adds to a CategoryData
 * the building, category type, position index and content locale that the caller supplies when the
 * row is built.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.CategoryData

@Entity(tableName = "home_screen_content_categories")
class HomeScreenCategoryDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    var uuid: String = "",
    @ColumnInfo(name = "name")
    var name: String? = "",
    @ColumnInfo(name = "building_uuid")
    var buildingUuid: String? = "",
    @ColumnInfo(name = "category_type")
    var categoryType: String? = "",
    @ColumnInfo(name = "index")
    var index: Long? = null,
    @ColumnInfo(name = "content_locale")
    var contentLocale: String? = ""
) {

    /**
     * A null category uuid is stored as an empty string so that the non-null primary key is always
     * filled.
     */
    constructor(
        categoryData: CategoryData,
        buildingUuid: String?,
        categoryType: String?,
        index: Long,
        contentLocale: String
    ) : this(
        uuid = categoryData.uuid.orEmpty(), name = categoryData.name, buildingUuid = buildingUuid,
        categoryType = categoryType, index = index, contentLocale = contentLocale
    )

    /**
     * Only uuid and name go back into CategoryData. The building, type, index and locale stay in
     * the row.
     */
    fun toDataEntity() = CategoryData(
        uuid = uuid, name = name
    )
}
