/*
 * Applies segment data on the main thread, preferring what getCachedSegmentInfo returns; if that
 * call throws, the error is logged and the passed-in data is applied unchanged.
 */
package com.brilatix.modules.splash.v2.presenter

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun SplashV2Presenter.loadSegmentInfo(scope: CoroutineScope, segmentData: SplashV2Presenter.SegmentData, isFirstLoad: Boolean,) =
    try {
        val cachedSegmentData = getCachedSegmentInfo(segmentData, isFirstLoad)
        inMain(scope) {
            applyNullableSegmentData(cachedSegmentData, isFirstLoad)
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Unable to get segment info")
        // Fall back to the segment data that was passed in
        inMain(scope) {
            applyNullableSegmentData(segmentData, isFirstLoad)
        }
    }
