/*
 * Reads the saved environment, farm, white-label URL and language off the main thread, then on the
 * main thread, if the refresh token passes its check, initializes LaunchDarkly and rebuilds the
 * presenter's organization name and custom properties. The callback runs afterwards in every case.
 */
package com.brilatix.modules.splash.v1.presenter

import com.google.gson.Gson
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.selectedLanguage
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import java.util.Locale

internal fun SplashV1Presenter.initLaunchDarklyAndSegmentAnalytics(
    userInfoEntity: UserInfoEntity?,
    buildingEntity: BuildingEntity?,
    buildings: List<BuildingEntity>?,
    companyName: String?,
    completeCallback: () -> Unit
) {
    launchCoroutine {
        val selectedEnvironment: EnvironmentEntity? = sharedPreferences.getString("selected_environment", null)
            ?.let { Gson().fromJson(it, EnvironmentEntity::class.java) }
        val selectedFarm: FarmEntity? = sharedPreferences.getString("selected_farm", null)
            ?.let { Gson().fromJson(it, FarmEntity::class.java) }
        val selectedWLCompanyUrl: String? = sharedPreferences.getString("whitelabelBaseUrl", null)
        val language: String? = sharedPreferences.selectedLanguage?.languageCode ?: Locale.getDefault().toLanguageTag()
        val environmentUrl = with(null) {
            // URL precedence is environment, then farm, then white-label URL, then the fixed
            // default; with no saved environment but a saved farm, the farm's url is used.
            selectedEnvironment?.url ?: selectedFarm?.url ?: selectedWLCompanyUrl ?: "https://www.workplace.example"
        }
        // Any expiry value above -1 passes, so 0 counts as valid; a blank token always fails.
        val isRefreshTokenValid =
            !tokenProvider.refreshToken.isBlank() && tokenProvider.refreshTokenExpiresIn > -1L

        inMain {
            if (isRefreshTokenValid) {
                // Stored userInfo wins only when fully filled; a null result skips LaunchDarkly
                // initialization.
                val resolvedUserInfo = userInfo?.takeIf(UserInfoEntity::isAllFieldsFilled) ?: userInfoEntity

                resolvedUserInfo?.let {
                    initLaunchDarkly(resolvedUserInfo, environmentUrl, language)
                }

                organizationName = companyName
                // The LAUNCH_DARKLY entry is dropped before the building's LaunchDarkly variables
                // are merged in below.
                customProperties = dataStorage
                    .customProperties
                    .filter { it.key != LAUNCH_DARKLY }
                    .toHashMap()

                getLaunchDarklyEnabledVariables(buildingEntity)?.let { customProperties.putAll(it) }
            }
            // Runs even when the token check fails.
            completeCallback.invoke()
        }
    }
}
