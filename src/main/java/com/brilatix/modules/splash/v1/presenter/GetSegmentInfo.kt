/*
 * Loads cached segment info and stores it as currentSegmentData on the main scope. It then
 * initialises LaunchDarkly and Segment analytics, passing onStartLoaded as the trailing lambda.
 */
package com.brilatix.modules.splash.v1.presenter

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

private suspend fun SplashV1Presenter.getSegmentInfo(scope: CoroutineScope, segmentData: SplashV1Presenter.SegmentData?, isFirstLoad: Boolean) {
  try {
    val result = getCachedSegmentInfo(segmentData, isFirstLoad)
    inMain(scope) {
      currentSegmentData = result
      initLaunchDarklyAndSegmentAnalytics(
          result.userInfoEntity,
          result.defaultBuildingEntity,
          result.buildings,
          result.companyName
      ) {
        onStartLoaded(isFirstLoad)
      }
    }
    return
  } catch (e: Throwable) {
    Timber.e(e, "Unable to get segment info")
  }
  // On failure, currentSegmentData is left unchanged, and analytics is initialised from the
  // incoming segmentData with no company name.
  inMain(scope) {
    initLaunchDarklyAndSegmentAnalytics(
        segmentData?.userInfoEntity,
        segmentData?.defaultBuildingEntity,
        segmentData?.buildings,
        null
    ) {
      onStartLoaded(isFirstLoad)
    }
  }
}
