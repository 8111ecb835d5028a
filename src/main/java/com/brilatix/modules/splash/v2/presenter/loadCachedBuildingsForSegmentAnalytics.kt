/*
 * Returns whatever the buildings repository has cached, as a suspending presenter extension.
 */
package com.brilatix.modules.splash.v2.presenter

internal suspend fun SplashV2Presenter.loadCachedBuildingsForSegmentAnalytics() =
    buildingsPublicRepository.loadCachedBuildings()
