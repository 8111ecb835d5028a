/*
 * Calls getSegmentInfo and then runs the callback as soon as getSegmentInfo returns.
 */
package com.brilatix.modules.splash.v2.presenter

internal fun SplashV2Presenter.loadSegmentInfoThenCallback(
    segmentData: SplashV2Presenter.SegmentData,
    isFirstLoad: Boolean,
    callback: () -> Unit
    ) {
    getSegmentInfo(segmentData, isFirstLoad)
    callback()
}
