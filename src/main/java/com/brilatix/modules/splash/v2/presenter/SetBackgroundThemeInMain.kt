/*
 * Pushes a loaded theme to the view, using the resource's data with the given primary color and
 * flags. BackgroundImageCollector calls it only for successful loads, and nothing happens when
 * view is null.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.theme.ThemeEntity

internal fun SplashV2Presenter.setBackgroundThemeInMain(
    resource: Resource<ThemeEntity>,
    color: Int,
    isRefreshHomeScreenUiEnabled: Boolean,
    isAdminControlledTheme: Boolean,
) {
    view?.setDefaultThemeWithBuilding(
        theme = resource.data,
        primaryColor = color,
        isRefreshHomeScreenUiEnabled = isRefreshHomeScreenUiEnabled,
        isAdminControlledTheme = isAdminControlledTheme,
    )
}
