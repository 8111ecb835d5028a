/*
 * Gathers what the analytics initializer needs from shared preferences and the token provider. It
 * then calls launchDarklyAndSegmentAnalyticsInMain through inMain with the given scope.
 * Environment and farm are stored as JSON strings and parsed with Gson, while the base URL and
 * language are read directly.
 */
package com.brilatix.modules.splash.v2.presenter

import com.google.gson.Gson
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal suspend fun SplashV2Presenter.prepareLaunchDarklyAndSegmentAnalytics(
    scope: CoroutineScope,
    userInfo: UserInfoEntity,
    currentBuilding: BuildingEntity,
    buildings: List<BuildingEntity>,
    completeCallback: () -> Unit
) {
    // A missing key skips parsing and leaves the value null, which moves URL selection to the next
    // fallback.
    val environment: EnvironmentEntity? = sharedPreferences.getString("selected_environment", null)?.let { Gson().fromJson(it, EnvironmentEntity::class.java) }
    val farm: FarmEntity? = sharedPreferences.getString("selected_farm", null)?.let { Gson().fromJson(it, FarmEntity::class.java) }
    val baseUrl = sharedPreferences.getString("whitelabelBaseUrl", null)
    // With no selected language, the device locale tag is used, such as en-US.
    val language = sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag()
    // Environment URL wins over the farm URL, then the white-label URL, then the default host
    val url = environment?.url ?: farm?.url ?: baseUrl ?: "https://www.workplace-app.example"
    // V3 needs both a non-blank refresh token and an expiry above -1. For example, an expiry of -1
    // selects V2 even when a refresh token is present.
    val isJwtV3TokenEnabled = tokenProvider.refreshToken.isNotBlank() && tokenProvider.refreshTokenExpiresIn > -1

    inMain(scope) {
        launchDarklyAndSegmentAnalyticsInMain(
            userInfo,
            currentBuilding,
            buildings,
            isJwtV3TokenEnabled,
            language,
            url,
            completeCallback
        )
    }
}
