/*
 * Writes the theme's primary color to preferences with apply. A null theme or color removes the
 * key.
 */
package com.brilatix.modules.splash.v2.presenter

internal fun SplashV2Presenter.saveThemePrimaryColor(data: SplashV2Presenter.HomeScreenData) {
    sharedPreferences.edit()
        .putString("themePrimaryColor", data.themeEntity?.primaryColor)
        .apply()
}
