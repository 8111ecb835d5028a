/*
 * Passes the user, default building and building list from segment data that may be null to
 * analytics setup, then calls onStartLoaded.
 */
package com.brilatix.modules.splash.v2.presenter

internal fun SplashV2Presenter.applyNullableSegmentData(
    segmentInfo: SplashV2Presenter.SegmentData?,
    isFirstLoad: Boolean
) {
    initLaunchDarklyAndSegmentAnalytics(
        segmentInfo?.userInfoEntity,
        segmentInfo?.defaultBuildingEntity,
        segmentInfo?.buildings
    ) {
        onStartLoaded(isFirstLoad)
    }
}
