/*
 * Saves the theme's primary color asynchronously; a null color or missing theme removes the key.
 */
package com.brilatix.modules.splash.v1.presenter

internal fun SplashV1Presenter.saveThemeColor(data: SplashV1Presenter.HomeScreenData) =
    sharedPreferences.edit().putString("themePrimaryColor", data.themeEntity?.primaryColor).apply()
