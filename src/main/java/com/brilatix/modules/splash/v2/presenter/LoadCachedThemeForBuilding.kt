/*
 * Returns the theme repository's cached theme for the building UUID, which may be null.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.entities.theme.ThemeEntity

internal suspend fun SplashV2Presenter.loadCachedThemeForBuilding(buildingUuid: String): ThemeEntity? =
    themeRepository.loadCachedTheme(buildingUuid)
