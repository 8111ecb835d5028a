/*
 * Saves the segment data as currentSegmentData, which later bundle building reads, then starts
 * analytics setup with onStartLoaded(isFirstLoad) as its callback.
 */
package com.brilatix.modules.splash.v2.presenter

internal fun SplashV2Presenter.applySegmentInfo(
    segmentInfo: SplashV2Presenter.SegmentData,
    isFirstLoad: Boolean
) {
    currentSegmentData = segmentInfo
    initLaunchDarklyAndSegmentAnalytics(
        segmentInfo.userInfoEntity,
        segmentInfo.defaultBuildingEntity,
        segmentInfo.buildings
    ) {
        onStartLoaded(isFirstLoad)
    }
}
