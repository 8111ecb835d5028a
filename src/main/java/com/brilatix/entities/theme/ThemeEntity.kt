/*
 * Carries one building theme as optional values: colours, gradients and font weights as strings,
 * image URLs with alt texts, display flags, and nested font and button-shape objects. Only themeId
 * is required and every other field defaults to null, so ThemeEntity(themeId = 7) is a complete
 * value. It can travel as a Parcelable through @Parcelize over the constructor properties, or as a
 * Serializable. toDataEntity turns it back into the data-layer Theme.
 */
package com.brilatix.entities.theme

import android.os.Parcelable
import com.brilatix.app.data.theme.entities.Theme
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Domain form of a building theme (colours, images, fonts, utility-button shape), as mapped from
 * [Theme] and from the stored ThemeDb row.
 */
@Parcelize
data class ThemeEntity(
    val themeId: Long,
    val uuid: String? = null,
    val name: String? = null,
    val description: String? = null,
    val headerImageUrl: String? = null,
    val headerImageUrlWhite: String? = null,
    val portfolioLogoUrl: String? = null,
    val buildingLogoUrl: String? = null,
    val loadingImageUrl: String? = null,
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val accentColor: String? = null,
    val gradient1: String? = null,
    val gradient2: String? = null,
    val displayBuildingImage: Boolean? = null,
    val displayLogoForTitle: Boolean? = null,
    val displayPortfolioLogo: Boolean? = null,
    val iconColor: String? = null,
    val utilityButtonsLocation: String? = null,
    val templateName: String? = null,
    val homeHeaderImageUrl: String? = null,
    val headerTitle: String? = null,
    val headerTitlePosition: String? = null,
    val appIconAndroid: String? = null,
    val appIconIos: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    val primaryFontColor: String? = null,
    val primaryFontWeight: String? = null,
    val secondaryFontColor: String? = null,
    val secondaryFontWeight: String? = null,
    val buildingUuid: String? = null,
    val fontHolder: FontsHolderEntity? = null,
    val headerLogoImageAltText: String? = null,
    val headerTitleImageAltText: String? = null,
    val headerBackgroundImageAltText: String? = null,
    val buttonGradient1: String? = null,
    val buttonGradient2: String? = null,
    val utilityButtonShape: UtilityButtonShapeEntity? = null
) : Serializable, Parcelable {

    // Copies each field by the same name into Theme, one to one, with no defaults filled in, so a
    // null here stays null there. The two nested objects go through their own toDataEntity. The
    // safe call keeps a missing fontHolder or utilityButtonShape null rather than failing. A field
    // added to this class reaches Theme only if it is also passed here. Parcelize, equals and copy
    // pick up new fields by themselves, but this mapping does not.
    fun toDataEntity(): Theme = Theme(
        themeId = themeId,
        uuid = uuid,
        name = name,
        description = description,
        headerImageUrl = headerImageUrl,
        headerImageUrlWhite = headerImageUrlWhite,
        portfolioLogoUrl = portfolioLogoUrl,
        buildingLogoUrl = buildingLogoUrl,
        loadingImageUrl = loadingImageUrl,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        accentColor = accentColor,
        gradient1 = gradient1,
        gradient2 = gradient2,
        displayBuildingImage = displayBuildingImage,
        displayLogoForTitle = displayLogoForTitle,
        displayPortfolioLogo = displayPortfolioLogo,
        iconColor = iconColor,
        utilityButtonsLocation = utilityButtonsLocation,
        templateName = templateName,
        homeHeaderImageUrl = homeHeaderImageUrl,
        headerTitle = headerTitle,
        headerTitlePosition = headerTitlePosition,
        appIconAndroid = appIconAndroid,
        appIconIos = appIconIos,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        primaryFontColor = primaryFontColor,
        primaryFontWeight = primaryFontWeight,
        secondaryFontColor = secondaryFontColor,
        secondaryFontWeight = secondaryFontWeight,
        buildingUuid = buildingUuid,
        fontHolder = fontHolder?.toDataEntity(),
        headerLogoImageAltText = headerLogoImageAltText,
        headerTitleImageAltText = headerTitleImageAltText,
        headerBackgroundImageAltText = headerBackgroundImageAltText,
        buttonGradient1 = buttonGradient1,
        buttonGradient2 = buttonGradient2,
        utilityButtonShape = utilityButtonShape?.toDataEntity()
    )
}
