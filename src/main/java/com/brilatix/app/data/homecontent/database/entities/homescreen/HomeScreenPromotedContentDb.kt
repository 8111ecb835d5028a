/*
 * Room entity that stores one promoted home-screen item, keyed by uuid and tagged with the
 * building and content locale it was saved for. The secondary constructor turns a data-layer
 * HomePromotedContent into a row and stores its content type as a plain string. toDataEntity maps
 * a row back and rebuilds the type through HomeContentType.forTypeName. HomePromotedContent
 * carries no building uuid or locale, so the caller must supply both when storing, and both are
 * dropped when reading back.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.HomeContentType
import com.brilatix.app.data.homecontent.entities.HomePromotedContent

/**
 * The uuid is the primary key and is never generated, so the same item saved for two buildings or
 * locales maps to one key. A null uuid from the data layer is stored as an empty string, so all
 * such items also share one key.
 */
@Entity(tableName = "home_screen_promoted_content")
data class HomeScreenPromotedContentDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "type")
    val type: String? = null,
    @ColumnInfo(name = "active")
    val active: Boolean? = false,
    @ColumnInfo(name = "title")
    val title: String? = "",
    @ColumnInfo(name = "subtitle")
    val subTitle: String? = "",
    @ColumnInfo(name = "description")
    val description: String? = "",
    @ColumnInfo(name = "image_url")
    val imageUrl: String? = "",
    @ColumnInfo(name = "image_alt_text")
    val imageAltText: String?,
    @ColumnInfo(name = "price")
    val price: String? = "",
    @ColumnInfo(name = "rsvp_enabled")
    val rsvpEnabled: Boolean? = false,
    @ColumnInfo(name = "start_at")
    val startAt: String? = "",
    @ColumnInfo(name = "end_at")
    val endAt: String? = "",
    @ColumnInfo(name = "display_calendar_icon")
    val displayCalendarIcon: Boolean? = null,
    @ColumnInfo(name = "building_uuid")
    var buildingUuid: String? = null,
    @ColumnInfo(name = "content_locale")
    var contentLocale: String? = "",
) {
    // Construction from data layer
    constructor(
        homePromotedContent: HomePromotedContent, buildingUuid: String, contentLocale: String
    ) : this(
        homePromotedContent.uuid ?: "",
        homePromotedContent.type?.type ?: "",
        homePromotedContent.active,
        homePromotedContent.title,
        homePromotedContent.subTitle,
        homePromotedContent.description,
        homePromotedContent.imageUrl,
        homePromotedContent.imageAltText,
        homePromotedContent.price,
        homePromotedContent.rsvpEnabled,
        homePromotedContent.startAt,
        homePromotedContent.endAt,
        homePromotedContent.displayCalendarIcon,
        buildingUuid,
        contentLocale
    )

    // Construction from database layer
    fun toDataEntity(): HomePromotedContent {
        // mapping HomeContentType instance
        val type = HomeContentType.forTypeName(this.type)

        // A missing type was stored as an empty string rather than null, so forTypeName receives
        // "" for such rows.
        return HomePromotedContent(
            uuid,
            type,
            active,
            title,
            subTitle,
            description,
            imageUrl,
            imageAltText,
            price,
            rsvpEnabled,
            startAt,
            endAt,
            displayCalendarIcon
        )
    }
}
