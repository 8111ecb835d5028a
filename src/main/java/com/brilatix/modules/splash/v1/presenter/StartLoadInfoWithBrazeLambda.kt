/*
 * Starts segment-analytics loading with a callback that loads the background image from the
 * nullable preloaded data only when needLoadTheme is true.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData

fun SplashV1Presenter.startLoadInfoWithBrazeLambda(
    isFirstLoad: Boolean,
    preloadedHomeData: PreloadedHomeData?,
    needLoadTheme: Boolean
) {
    loadInfoForSegmentAnalytics(isFirstLoad, preloadedHomeData) {
        if (needLoadTheme) loadBackgroundImage(preloadedHomeData)
    }
}
