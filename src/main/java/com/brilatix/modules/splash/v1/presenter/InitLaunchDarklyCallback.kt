/*
 * Forwards user, building and config data to the view's initLaunchDarklyAndSegmentAnalytics,
 * adding a token version label taken from the token provider.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.entities.userinfo.UserInfoEntity
import kotlin.collections.emptyList
import kotlin.text.isBlank

internal fun SplashV1Presenter.initLaunchDarklyCallback(
    userInfoEntity: UserInfoEntity?,
    buildingEntity: BuildingEntity?,
    buildings: List<BuildingEntity>,
    companyName: String,
    isJwtV3TokenEnabled: Boolean,
    locale: String?,
    apiBaseUrl: String,
    completeCallback: () -> Unit
) {
    // If view is null, nothing runs and completeCallback is never invoked. Otherwise locale must
    // be non-null or the !! throws. The label is "V3" or "V2", but null whenever the token is
    // blank.
    view?.initLaunchDarklyAndSegmentAnalytics(
        userInfoEntity,
        buildingEntity,
        emptyList(),
        buildings,
        companyName,
        // Token version is only passed when a token is present
        getIfOrElse(isJwtV3TokenEnabled, "V3", "V2").takeUnless { tokenProvider.token.isBlank() },
        locale!!,
        apiBaseUrl,
        completeCallback,
    )
}
