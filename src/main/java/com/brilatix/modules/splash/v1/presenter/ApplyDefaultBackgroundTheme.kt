package com.brilatix.modules.splash.v1.presenter

import androidx.core.content.ContextCompat
import com.brilatix.R

/**
 * Sets the default theme, with white background
 *
 */
internal fun SplashV1Presenter.applyDefaultBackgroundTheme(
    isRefreshHomeScreenUiEnabled: Boolean,
    isAdminControlledTheme: Boolean
) = view?.setDefaultThemeWithBuilding(
    null,
    ContextCompat.getColor(context, R.color.white),
    isRefreshHomeScreenUiEnabled,
    isAdminControlledTheme
)
