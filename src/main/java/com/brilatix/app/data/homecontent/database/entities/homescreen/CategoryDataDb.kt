/*
 * Room row for the home_screen_content_entries table, one category per uuid with name, building
 * and locale. Its contents list is marked @Ignore, so Room neither stores nor loads it, and the
 * items must be saved and attached separately.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.CategoryData

@Deprecated("Deprecated. Use HomeScreenCategoryDb and HomeScreenContentDb")
@Entity(tableName = "home_screen_content_entries")
class CategoryDataDb(
		@PrimaryKey(autoGenerate = false)
		@ColumnInfo(name = "uuid")
		var uuid: String = "",
		@ColumnInfo(name = "name")
		var name: String? = "",
		@ColumnInfo(name = "building_uuid")
		var buildingUuid: String? = "",
		@Ignore
		var contents: List<CategoryInfoDb>? = emptyList(),
		@ColumnInfo(name = "content_locale")
		var contentLocale: String? = ""
) {

	/**
	 * Gives Room a constructor without the ignored field; rows read this way start with an empty
	 * contents list.
	 */
	constructor(
			uuid: String,
			name: String?,
			buildingUuid: String?,
			contentLocale: String?
	) : this(
			uuid = uuid,
			name = name,
			buildingUuid = buildingUuid,
			contents = emptyList(),
			contentLocale = contentLocale
	)

	/**
	 * A null category uuid becomes an empty string, and each item is converted with an empty
	 * parent id rather than this category's uuid.
	 */
	constructor(categoryData: CategoryData, buildingUuid: String?, contentLocale: String) : this(
			uuid = categoryData.uuid.orEmpty(),
			name = categoryData.name,
			buildingUuid = buildingUuid,
			contents = categoryData.contents?.map { CategoryInfoDb(it, "", contentLocale) },
			contentLocale = contentLocale
	)

	fun toDataEntity(): CategoryData {
		return CategoryData(
				uuid = uuid,
				name = name,
				contents = contents?.map { it.toDataEntity() }
		)
	}
}
