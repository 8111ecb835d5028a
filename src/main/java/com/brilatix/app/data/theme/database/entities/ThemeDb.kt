package com.brilatix.app.data.theme.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.app.data.theme.entities.UtilityButtonShape
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.theme.UtilityButtonShapeEntity

/**
 * Room stores each instance as one row of the theme table. theme_id is the primary key and is not
 * generated, so the id always comes from the caller, and two instances with the same id address
 * the same row. Every column except theme_id and building_uuid is nullable; building_uuid is
 * non-null and defaults to an empty string when not given.
 */
@Entity(tableName = "theme")
class ThemeDb(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "theme_id") val id: Long,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "header_image_url") val headerImageUrl: String?,
    @ColumnInfo(name = "header_image_url_white") val headerImageUrlWhite: String?,
    @ColumnInfo(name = "portfolio_logo_url") val portfolioLogoUrl: String?,
    @ColumnInfo(name = "building_logo_url") val buildingLogoUrl: String?,
    @ColumnInfo(name = "loading_image_url") val loadingImageUrl: String?,
    @ColumnInfo(name = "primary_color") val primaryColor: String?,
    @ColumnInfo(name = "secondary_color") val secondaryColor: String?,
    @ColumnInfo(name = "accent_color") val accentColor: String?,
    @ColumnInfo(name = "gradient_1") val gradient1: String?,
    @ColumnInfo(name = "gradient_2") val gradient2: String?,
    @ColumnInfo(name = "display_building_image") val displayBuildingImage: Boolean?,
    @ColumnInfo(name = "display_logo_for_title") val displayLogoForTitle: Boolean?,
    @ColumnInfo(name = "display_portfolio_logo") val displayPortfolioLogo: Boolean?,
    @ColumnInfo(name = "icon_color") val iconColor: String?,
    @ColumnInfo(name = "utility_buttons_location") val utilityButtonsLocation: String?,
    @ColumnInfo(name = "template_name") val templateName: String?,
    @ColumnInfo(name = "home_header_image_url") val homeHeaderImageUrl: String?,
    @ColumnInfo(name = "header_title") val headerTitle: String?,
    @ColumnInfo(name = "header_title_position") val headerTitlePosition: String?,
    @ColumnInfo(name = "app_icon_android") val appIconAndroid: String?,
    @ColumnInfo(name = "app_icon_ios") val appIconIos: String?,
    @ColumnInfo(name = "created_at") val createdAt: String?,
    @ColumnInfo(name = "updated_at") val updatedAt: String?,
    @ColumnInfo(name = "deleted_at") val deletedAt: String?,
    @ColumnInfo(name = "primary_font_color") val primaryFontColor: String?,
    @ColumnInfo(name = "primary_font_weight") val primaryFontWeight: String?,
    @ColumnInfo(name = "secondary_font_color") val secondaryFontColor: String?,
    @ColumnInfo(name = "secondary_font_weight") val secondaryFontWeight: String?,
    @ColumnInfo(name = "building_uuid") val buildingUuid: String = "",
    @ColumnInfo(name = "header_logo_image_alt_text") val headerLogoImageAltText: String?,
    @ColumnInfo(name = "header_title_image_alt_text") val headerTitleImageAltText: String?,
    @ColumnInfo(name = "header_background_image_alt_text") val headerBackgroundImageAltText: String?,
    @ColumnInfo(name = "button_gradient_1") val buttonGradient1: String?,
    @ColumnInfo(name = "button_gradient_2") val buttonGradient2: String?,
    @ColumnInfo(name = "button_shape") val utilityButtonShape: String?
) {

    // Builds a row from a Theme. buildingUuid is taken only from the argument, never from the
    // theme itself. For example, ThemeDb(theme) on a theme whose buildingUuid is "b-1" stores ""
    // in building_uuid, while ThemeDb(theme, "b-1") stores "b-1". The shape column receives
    // theme.utilityButtonShape?.type, so a theme with no shape is saved with a null button_shape.
    constructor(
        theme: Theme,
        buildingUuid: String = ""
    ) : this(
        id = theme.themeId,
        uuid = theme.uuid,
        name = theme.name,
        description = theme.description,
        headerImageUrl = theme.headerImageUrl,
        headerImageUrlWhite = theme.headerImageUrlWhite,
        portfolioLogoUrl = theme.portfolioLogoUrl,
        buildingLogoUrl = theme.buildingLogoUrl,
        loadingImageUrl = theme.loadingImageUrl,
        primaryColor = theme.primaryColor,
        secondaryColor = theme.secondaryColor,
        accentColor = theme.accentColor,
        gradient1 = theme.gradient1,
        gradient2 = theme.gradient2,
        displayBuildingImage = theme.displayBuildingImage,
        displayLogoForTitle = theme.displayLogoForTitle,
        displayPortfolioLogo = theme.displayPortfolioLogo,
        iconColor = theme.iconColor,
        utilityButtonsLocation = theme.utilityButtonsLocation,
        templateName = theme.templateName,
        homeHeaderImageUrl = theme.homeHeaderImageUrl,
        headerTitle = theme.headerTitle,
        headerTitlePosition = theme.headerTitlePosition,
        appIconAndroid = theme.appIconAndroid,
        appIconIos = theme.appIconIos,
        createdAt = theme.createdAt,
        updatedAt = theme.updatedAt,
        deletedAt = theme.deletedAt,
        primaryFontColor = theme.primaryFontColor,
        primaryFontWeight = theme.primaryFontWeight,
        secondaryFontColor = theme.secondaryFontColor,
        secondaryFontWeight = theme.secondaryFontWeight,
        buildingUuid = buildingUuid,
        headerLogoImageAltText = theme.headerLogoImageAltText,
        headerTitleImageAltText = theme.headerTitleImageAltText,
        headerBackgroundImageAltText = theme.headerBackgroundImageAltText,
        buttonGradient1 = theme.buttonGradient1,
        buttonGradient2 = theme.buttonGradient2,
        utilityButtonShape = theme.utilityButtonShape?.type
    )

    // Rebuilds the data-layer Theme from this row, copying each column back into the field of the
    // same name. The building UUID read here is whatever the row holds, including the empty
    // default.
    fun toDataEntity(): Theme {
        // The stored type string is converted back through UtilityButtonShape.forTypeName,
        // reversing the ?.type read done in the secondary constructor.
        val shape = UtilityButtonShape.forTypeName(utilityButtonShape)
        // The bare null below is a positional argument placed among named ones. Kotlin accepts
        // that only while every argument before it sits in its declared parameter position.
        // Reordering, adding or removing a named argument above it can therefore stop this call
        // from compiling.
        return Theme(
            themeId = id,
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
            null, // not stored in this table
            headerLogoImageAltText = headerLogoImageAltText,
            headerTitleImageAltText = headerTitleImageAltText,
            headerBackgroundImageAltText = headerBackgroundImageAltText,
            buttonGradient1 = buttonGradient1,
            buttonGradient2 = buttonGradient2,
            utilityButtonShape = shape
        )
    }

    // Produces the domain ThemeEntity from the same columns, mirroring toDataEntity field for
    // field. A column added to the table must be mapped here, in toDataEntity and in the secondary
    // constructor, or it will be dropped on one of the paths.
    fun toDomainEntity(): ThemeEntity {
        // The shape string goes through UtilityButtonShapeEntity.forTypeName, the domain-side
        // counterpart, so the same stored value yields a shape of the domain type rather than the
        // data-layer one.
        val entity = UtilityButtonShapeEntity.forTypeName(utilityButtonShape)
        // The positional null below follows the same ordering rule as in toDataEntity, so the
        // named arguments before it must keep ThemeEntity's parameter order.
        return ThemeEntity(
            themeId = id,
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
            null, // not stored in this table
            headerLogoImageAltText = headerLogoImageAltText,
            headerTitleImageAltText = headerTitleImageAltText,
            headerBackgroundImageAltText = headerBackgroundImageAltText,
            buttonGradient1 = buttonGradient1,
            buttonGradient2 = buttonGradient2,
            utilityButtonShape = entity
        )
    }
}
