/*
 * Suspending invoke returns the presenter's cached home content for the captured building UUID.
 */
package com.brilatix.modules.splash.v1.presenter

class LoadCachedHomeContent(
    private val presenter: SplashV1Presenter,
    private val buildingUuid: String
) {

    suspend operator fun invoke() = presenter.getCachedHomeContent(buildingUuid)
}
