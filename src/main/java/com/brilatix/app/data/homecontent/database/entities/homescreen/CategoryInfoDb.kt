package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.CategoryInfo

@Entity(tableName = "home_screen_content_list_items")
@Deprecated("Deprecated. Use HomeScreenCategoryDb and HomeScreenContentDb")
class CategoryInfoDb(
		@PrimaryKey(autoGenerate = false)
		@ColumnInfo(name = "uuid")
		var uuid: String,
		@ColumnInfo(name = "active")
		var active: Boolean? = false,
		@ColumnInfo(name = "content_type")
		var type: String? = "",
		@ColumnInfo(name = "title")
		var title: String? = "",
		@ColumnInfo(name = "subtitle")
		var subTitle: String? = "",
		@ColumnInfo(name = "description_title")
		var descriptionTitle: String? = "",
		@ColumnInfo(name = "image_url")
		var imageUrl: String? = "",
		@ColumnInfo(name = "image_alt_text")
		var imageAltText: String? = "",
		@ColumnInfo(name = "start_at")
		var startAt: String? = "",
		@ColumnInfo(name = "rsvp_enabled")
		var rsvpEnabled: Boolean? = false,
		@ColumnInfo(name = "message")
		var message: String? = "",
		@ColumnInfo(name = "content_entry_uuid")
		var contentEntryUuid: String = "",
		@ColumnInfo(name = "content_locale")
		var contentLocale: String? = "",
) {
	/**
	 * contentEntryUuid and contentLocale are not carried into CategoryInfo; every other column is
	 * copied across unchanged.
	 */
	fun toDataEntity(): CategoryInfo {
		return CategoryInfo(
				uuid = uuid,
				active = active,
				type = type,
				title = title,
				subTitle = subTitle,
				descriptionTitle = descriptionTitle,
				imageUrl = imageUrl,
				imageAltText = imageAltText,
				startAt = startAt,
				rsvpEnabled = rsvpEnabled,
				message = message
		)
	}

	/**
	 * A null item uuid is stored as an empty string because the primary key column is non-null,
	 * and categoryInfoUuid defaults to an empty string when no parent entry id is given.
	 */
	constructor(
			item: CategoryInfo,
			categoryInfoUuid: String = "",
			locale: String
	) : this(
			uuid = item.uuid.orEmpty(),
			active = item.active,
			type = item.type,
			title = item.title,
			subTitle = item.subTitle,
			descriptionTitle = item.descriptionTitle,
			imageUrl = item.imageUrl,
			imageAltText = item.imageAltText,
			startAt = item.startAt,
			rsvpEnabled = item.rsvpEnabled,
			message = item.message,
			contentEntryUuid = categoryInfoUuid,
			contentLocale = locale
	)
}
