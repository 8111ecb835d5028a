/*
 * Holds one home content item decoded from backend JSON by Moshi and turns it into a
 * CategoryInfoEntity for the domain layer. Nested values are converted by their own mappers: the
 * item type, the navigation command and each discount.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.app.data.navigation.entities.NavigationCommand
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.HomeContentSourceTypeEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Kotlin defaults apply only when a key is absent from the JSON. An explicit JSON null still gives
 * null, so every property stays nullable.
 */
@JsonClass(generateAdapter = true)
data class HomeContent(
    @param:Json(name = "uuid") val uuid: String?,
    @param:Json(name = "type") val type: HomeContentType? = null,
    @param:Json(name = "title") val title: String? = "",
    @param:Json(name = "subtitle") val subTitle: String? = "",
    @param:Json(name = "description") val description: String? = "",
    @param:Json(name = "image_url") val imageUrl: String? = "",
    @param:Json(name = "image_alt_text") val imageAltText: String? = "",
    @param:Json(name = "cta_url") val ctaUrl: String? = "",
    @param:Json(name = "cta_label") val ctaLabel: String? = "",
    @param:Json(name = "url") val url: String? = "",
    @param:Json(name = "directions") val directions: String? = "",
    @param:Json(name = "display_calendar_icon") val displayCalendarIcon: Boolean? = false,
    @param:Json(name = "display_start_at") val displayStartAt: String? = "",
    @param:Json(name = "start_at") val startAt: String? = "",
    @param:Json(name = "end_at") val endAt: String? = "",
    @param:Json(name = "navigation_command") val navigationCommand: NavigationCommand? = null,
    @param:Json(name = "discounts") val discounts: List<Discount>? = listOf()
) : Serializable {

    /**
     * Fields are copied one to one. The type and the navigation command are converted only when
     * present; otherwise they become null. The source type is always BACKEND, marking where the
     * item came from. Null discounts stay null, and an empty list maps to an empty list.
     */
    fun toDomainEntity() = CategoryInfoEntity(
        uuid = uuid,
        title = title,
        subTitle = subTitle,
        description = description,
        imageUrl = imageUrl,
        imageAltText = imageAltText,
        contentType = type?.toDomainEntity(),
        url = url,
        ctaUrl = ctaUrl,
        ctaLabel = ctaLabel,
        directions = directions,
        displayCalendarIcon = displayCalendarIcon,
        displayStartAt = displayStartAt,
        startAt = startAt,
        endAt = endAt,
        navigationCommand = navigationCommand?.toDomainEntity(),
        sourceTypeEntity = HomeContentSourceTypeEntity.BACKEND,
        discounts = discounts?.map { it.toDiscountEntity() },
    )

}
