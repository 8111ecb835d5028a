/*
 * Hands the user, the buildings and the setup values to the view's analytics initializer. Payments
 * are filled with an empty list and the company name with null.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.entities.userinfo.UserInfoEntity

internal fun SplashV2Presenter.launchDarklyAndSegmentAnalyticsInMain(
    userInfo: UserInfoEntity,
    currentBuilding: BuildingEntity?,
    buildings: List<BuildingEntity>,
    isJwtV3TokenEnabled: Boolean,
    language: String,
    apiBaseUrl: String,
    completeCallback: () -> Unit,
) {
    // When view is null, nothing runs and completeCallback is never invoked from here. Example: a
    // V3 flag with a blank token sends a jwtVersion of null.
    view?.initLaunchDarklyAndSegmentAnalytics(
        userInfoEntity = userInfo,
        buildingEntity = currentBuilding,
        payments = emptyList(),
        buildings = buildings,
        companyName = null,
        // The JWT version is only reported while an access token is present
        jwtVersion = isJwtV3TokenEnabled.getIfOrElse("V3", "V2")
            .takeIf { tokenProvider.token.isNotBlank() },
        locale = language,
        apiBaseUrl = apiBaseUrl,
        completeCallback = completeCallback,
    )
}
