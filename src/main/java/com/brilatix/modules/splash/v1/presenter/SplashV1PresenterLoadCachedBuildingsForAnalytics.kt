/*
 * Returns the buildings the repository has cached, for analytics.
 */
package com.brilatix.modules.splash.v1.presenter

internal suspend fun SplashV1Presenter.loadCachedBuildingsForAnalytics() =
    buildingsPublicRepository.loadCachedBuildings()
