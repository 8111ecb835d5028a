/*
 * Resets the view to no theme, with the white color resource as the primary color and both flags
 * passed through. Nothing happens when view is null.
 */
package com.brilatix.modules.splash.v2.presenter

import androidx.core.content.ContextCompat
import com.brilatix.R

internal fun SplashV2Presenter.setDefaultBackgroundOnError(
    isRefreshHomeScreenUiEnabled: Boolean,
    isAdminControlledTheme: Boolean,
) {
    view?.setDefaultThemeWithBuilding(
        theme = null,
        primaryColor = ContextCompat.getColor(context, R.color.white),
        isRefreshHomeScreenUiEnabled = isRefreshHomeScreenUiEnabled,
        isAdminControlledTheme = isAdminControlledTheme
    )
}
