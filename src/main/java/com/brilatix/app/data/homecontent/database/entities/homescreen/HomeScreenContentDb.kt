/*
 * Room row for one home-screen content item. The secondary constructor flattens a HomeContent and
 * its nested navigation command and options into plain columns, and the caller adds the category,
 * building, position index and locale. toDataEntity goes back the other way: it turns the stored
 * type strings back into enum values and attaches discounts that the caller loads separately as
 * DiscountDb rows. equals and hashCode are written out by hand over the same full set of columns.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.HomeContent
import com.brilatix.app.data.homecontent.entities.HomeContentType
import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.brilatix.app.data.navigation.entities.NavigationOptions
import com.brilatix.app.data.navigation.entities.NavigationType
import com.brilatix.core.utils.extensions.resolveIfOrElse

/**
 * uuid is the only key column, so the table holds at most one row per uuid, whatever its category,
 * building or locale; the other columns are ordinary, mostly nullable values.
 */
@Entity(tableName = "home_screen_content")
data class HomeScreenContentDb (

        @ColumnInfo(name = "uuid")
        @PrimaryKey(autoGenerate = false)
        val uuid: String,

        @ColumnInfo(name = "category_uuid")
        var categoryUuid: String = "",

        @ColumnInfo(name = "building_uuid")
        var buildingUuid: String = "",

        @ColumnInfo(name = "type")
        val type: String? = "",

        @ColumnInfo(name = "title")
        val title: String? = "",

        @ColumnInfo(name = "subtitle")
        val subTitle: String? = "",

        @ColumnInfo(name = "description")
        val description: String? = "",

        @ColumnInfo(name = "image_url")
        val imageUrl: String? = "",

        @ColumnInfo(name = "image_alt_text")
        val imageAltText: String? = "",

        @ColumnInfo(name = "cta_url")
        val ctaUrl: String? = "",

        @ColumnInfo(name = "cta_label")
        val ctaLabel: String? = "",

        @ColumnInfo(name = "url")
        val url: String? = "",

        @ColumnInfo(name = "directions")
        val directions: String? = "",

        @ColumnInfo(name = "display_calendar_icon")
        val displayCalendarIcon: Boolean? = false,

        @ColumnInfo(name = "display_start_at")
        val displayStartAt: String? = "",

        @ColumnInfo(name = "start_at")
        val startAt: String? = "",

        @ColumnInfo(name = "end_at")
        val endAt: String? = "",

        @ColumnInfo(name = "index")
        val index: Long? = null,

        @ColumnInfo(name = "content_locale")
        val contentLocale: String? = "",

        @ColumnInfo(name = "navigation_command_type")
        val navigationCommandType: String? = "",

        @ColumnInfo(name = "navigation_command_value")
        val navigationCommandValue: String? = "",

        @ColumnInfo(name = "navigation_command_option_building_uuid")
        val navigationCommandOptionBuildingUuid: String? = "",

        @ColumnInfo(name = "navigation_command_option_uuid")
        val navigationCommandOptionUuid: String? = "",

        @ColumnInfo(name = "navigation_command_option_title")
        val navigationCommandOptionTitle: String? = "",

        @ColumnInfo(name = "navigation_command_option_url")
        val navigationCommandOptionUrl: String? = ""
) {
        // Builds a row from domain data. The empty-string and false defaults of the primary
        // constructor do not apply here, because every HomeContent value is passed through as it
        // is, so a null title or startAt is stored as null. uuid and type are the exceptions:
        // orEmpty stores an empty string in place of null. When navigationCommand is null, all six
        // navigation columns end up null. When only its options are null, the four option columns
        // end up null and the type and value are kept.
        constructor(homeContent: HomeContent, categoryUuid: String, buildingUuid: String, index: Long, contentLocale: String
        ) : this (
                uuid = homeContent.uuid.orEmpty(),
                categoryUuid = categoryUuid,
                buildingUuid = buildingUuid,
                type = homeContent.type?.type.orEmpty(),
                title = homeContent.title,
                subTitle = homeContent.subTitle,
                description = homeContent.description,
                imageUrl = homeContent.imageUrl,
                imageAltText = homeContent.imageAltText,
                ctaUrl = homeContent.ctaUrl,
                ctaLabel = homeContent.ctaLabel,
                url = homeContent.url,
                directions = homeContent.directions,
                displayCalendarIcon = homeContent.displayCalendarIcon,
                displayStartAt = homeContent.displayStartAt,
                startAt = homeContent.startAt,
                endAt = homeContent.endAt,
                index = index,
                contentLocale = contentLocale,
                navigationCommandType = homeContent.navigationCommand?.type?.type,
                navigationCommandValue = homeContent.navigationCommand?.value,
                navigationCommandOptionBuildingUuid = homeContent.navigationCommand?.options?.buildingUuid,
                navigationCommandOptionUuid = homeContent.navigationCommand?.options?.uuid,
                navigationCommandOptionTitle = homeContent.navigationCommand?.options?.title,
                navigationCommandOptionUrl = homeContent.navigationCommand?.options?.url
        )

        // Rebuilds the domain object from this row. There is no discount column, so discounts come
        // in as a parameter and are mapped one by one. A null list stays null and an empty list
        // stays empty. The type string is parsed back through HomeContentType.forTypeName, and
        // index, categoryUuid, buildingUuid and contentLocale are not copied into the result.
        // resolveIfOrElse gets the check of whether the stored navigation type name maps to a
        // NavigationType, the default NavigationCommand() as the first lambda and the full rebuild
        // as the second.
        fun toDataEntity(discounts: List<DiscountDb>?) = HomeContent(
                uuid = uuid,
                type = HomeContentType.forTypeName(type),
                title = title,
                subTitle = subTitle,
                description = description,
                imageUrl = imageUrl,
                imageAltText = imageAltText,
                ctaUrl = ctaUrl,
                ctaLabel = ctaLabel,
                url = url,
                directions = directions,
                displayCalendarIcon = displayCalendarIcon,
                displayStartAt = displayStartAt,
                startAt = startAt,
                endAt = endAt,
                navigationCommand = resolveIfOrElse(
                        NavigationType.forTypeName(navigationCommandType) == null,
                        { NavigationCommand() },
                        {
                                // In this branch a NavigationOptions object is always created,
                                // even when all four option columns are null. So a command saved
                                // without options comes back with an options object whose fields
                                // are null, not with null options.
                                NavigationCommand(
                                        type = NavigationType.forTypeName(navigationCommandType),
                                        value = navigationCommandValue,
                                        options = NavigationOptions(
                                                buildingUuid = navigationCommandOptionBuildingUuid,
                                                uuid = navigationCommandOptionUuid,
                                                title = navigationCommandOptionTitle,
                                                url = navigationCommandOptionUrl
                                        )
                                )
                        }
                ),
                discounts = discounts?.map { it.toDataEntity() }
        )

        // Compares every column, including the caller-supplied categoryUuid, buildingUuid, index
        // and contentLocale. Two rows with the same uuid but a different position or locale are
        // therefore unequal. If a column is added, it must be added here and in hashCode in step.
        override fun equals(other: Any?): Boolean {
                // Same-instance shortcut, so the field-by-field comparison below is skipped.
                if (this === other) return true
                // Rejects null and any other type before other's fields are read.
                if (other !is HomeScreenContentDb) return false
                // Nullable fields compare with Kotlin's null-aware ==, so null equals null, while
                // null and an empty string are different values.
                return uuid == other.uuid &&
                        categoryUuid == other.categoryUuid &&
                        buildingUuid == other.buildingUuid &&
                        type == other.type &&
                        title == other.title &&
                        subTitle == other.subTitle &&
                        description == other.description &&
                        imageUrl == other.imageUrl &&
                        imageAltText == other.imageAltText &&
                        ctaUrl == other.ctaUrl &&
                        ctaLabel == other.ctaLabel &&
                        url == other.url &&
                        directions == other.directions &&
                        displayCalendarIcon == other.displayCalendarIcon &&
                        displayStartAt == other.displayStartAt &&
                        startAt == other.startAt &&
                        endAt == other.endAt &&
                        index == other.index &&
                        contentLocale == other.contentLocale &&
                        navigationCommandType == other.navigationCommandType &&
                        navigationCommandValue == other.navigationCommandValue &&
                        navigationCommandOptionBuildingUuid == other.navigationCommandOptionBuildingUuid &&
                        navigationCommandOptionUuid == other.navigationCommandOptionUuid &&
                        navigationCommandOptionTitle == other.navigationCommandOptionTitle &&
                        navigationCommandOptionUrl == other.navigationCommandOptionUrl;
        }

        // Folds each field into result with the multiplier 31, in the same order and over the same
        // fields that equals checks. This keeps the contract that equal rows hash the same. The
        // Int arithmetic wraps silently on overflow.
        override fun hashCode(): Int {
                // uuid, categoryUuid and buildingUuid are non-null, so their hashCode is called
                // directly without a null fallback.
                var result = uuid.hashCode()
                // Each step multiplies the running value by 31 and then adds the next hash. For
                // example, if uuid hashed to 1 and categoryUuid to 2, result would be 31 * 1 + 2 =
                // 33. categoryUuid and buildingUuid are var, so changing them on an instance
                // already stored in a hash-based set or map files it under a stale hash.
                result = 31 * result + categoryUuid.hashCode()
                result = 31 * result + buildingUuid.hashCode()
                // From here on the fields are nullable, and a null field contributes 0 to the
                // fold.
                result = 31 * result + (type?.hashCode() ?: 0)
                result = 31 * result + (title?.hashCode() ?: 0)
                result = 31 * result + (subTitle?.hashCode() ?: 0)
                result = 31 * result + (description?.hashCode() ?: 0)
                result = 31 * result + (imageUrl?.hashCode() ?: 0)
                result = 31 * result + (imageAltText?.hashCode() ?: 0)
                result = 31 * result + (ctaUrl?.hashCode() ?: 0)
                result = 31 * result + (ctaLabel?.hashCode() ?: 0)
                result = 31 * result + (url?.hashCode() ?: 0)
                result = 31 * result + (directions?.hashCode() ?: 0)
                // The Boolean flag adds the Boolean's own hash, or 0 when it is null.
                result = 31 * result + (displayCalendarIcon?.hashCode() ?: 0)
                result = 31 * result + (displayStartAt?.hashCode() ?: 0)
                result = 31 * result + (startAt?.hashCode() ?: 0)
                result = 31 * result + (endAt?.hashCode() ?: 0)
                // The Long index contributes Long.hashCode, which mixes its high and low 32 bits
                // into one Int.
                result = 31 * result + (index?.hashCode() ?: 0)
                result = 31 * result + (contentLocale?.hashCode() ?: 0)
                result = 31 * result + (navigationCommandType?.hashCode() ?: 0)
                result = 31 * result + (navigationCommandValue?.hashCode() ?: 0)
                result = 31 * result + (navigationCommandOptionBuildingUuid?.hashCode() ?: 0)
                result = 31 * result + (navigationCommandOptionUuid?.hashCode() ?: 0)
                result = 31 * result + (navigationCommandOptionTitle?.hashCode() ?: 0)
                result = 31 * result + (navigationCommandOptionUrl?.hashCode() ?: 0)
                // The returned value depends on field order, so reordering these lines changes
                // every hash, although equality is unaffected.
                return result
        }
}
