package com.brilatix.app.data.homecontent.entities

import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.HomeContentSourceTypeEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi builds the adapter for this class. A key missing from the JSON falls back to the default
 * below, while an explicit JSON null is stored as null.
 */
@JsonClass(generateAdapter = true)
data class HomePromotedContent(
        @Json(name = "uuid")
        val uuid: String?,
        @Json(name = "type")
        val type: HomeContentType? = null,
        @Json(name = "active")
        val active: Boolean? = false,
        @Json(name = "title")
        val title: String? = "",
        @Json(name = "subtitle")
        val subTitle: String? = "",
        @Json(name = "description")
        val description: String? = "",
        @Json(name = "image_url")
        val imageUrl: String? = "",
        @Json(name = "image_alt_text")
        val imageAltText: String? = "",
        @Json(name = "price")
        val price: String? = "",
        @Json(name = "rsvp_enabled")
        val rsvpEnabled: Boolean? = false,
        @Json(name = "start_at")
        val startAt: String? = "",
        @Json(name = "end_at")
        val endAt: String? = "",
        @Json(name = "display_calendar_icon")
        val displayCalendarIcon: Boolean? = null,
        @Json(name = "display_start_at")
        val displayStartAt: String? = "",
        @Json(name = "navigation_command")
        val navigationCommand: NavigationCommand? = null,
        @Json(name = "discounts")
        val discounts: List<Discount>? = listOf()
) : Serializable {

    /**
     * The nested conversions use safe calls, so a null type or navigation command passes through
     * as null instead of failing. A null discounts list also stays null rather than becoming
     * empty. The source type is set to BACKEND for every item built here.
     */
    fun toDomainEntity(): CategoryInfoEntity =
            CategoryInfoEntity(
                    uuid = uuid,
                    active = active,
                    title = title,
                    subTitle = subTitle,
                    imageUrl = imageUrl,
                    imageAltText = imageAltText,
                    rsvpEnabled = rsvpEnabled,
                    contentType = type?.toDomainEntity(),
                    description = description,
                    displayCalendarIcon = displayCalendarIcon,
                    displayStartAt = displayStartAt,
                    startAt = startAt,
                    endAt = endAt,
                    price = price,
                    navigationCommand = navigationCommand?.toDomainEntity(),
                    sourceTypeEntity = HomeContentSourceTypeEntity.BACKEND,
                    discounts = discounts?.map{ it.toDiscountEntity()}
            )
}
