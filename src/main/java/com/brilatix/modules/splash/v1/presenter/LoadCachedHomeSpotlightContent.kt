/*
 * Calling it suspends and returns the presenter's cached spotlight content for the captured
 * building UUID.
 */
package com.brilatix.modules.splash.v1.presenter

class LoadCachedHomeSpotlightContent(
    private val presenter: SplashV1Presenter,
    private val buildingUuid: String
) {

    suspend operator fun invoke() = presenter.getCachedHomeSpotlightContent(buildingUuid)
}
