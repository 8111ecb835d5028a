/*
 * Runs loadInfoForSegmentAnalytics with a lambda that, if needLoadTheme holds, loads the
 * background image from the possibly null preloaded data.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData

fun SplashV1Presenter.startLoadInfoWithTheme(
    isFirstLoad: Boolean,
    preloadedHomeData: PreloadedHomeData?,
    needLoadTheme: Boolean
) {
    loadInfoForSegmentAnalytics(isFirstLoad, preloadedHomeData) {
        if (needLoadTheme) loadBackgroundImage(preloadedHomeData)
    }
}
