/*
 * Reads the cached theme for the captured building straight from the presenter's theme repository,
 * not through a presenter method.
 */
package com.brilatix.modules.splash.v1.presenter

class LoadCachedTheme(
    private val presenter: SplashV1Presenter,
    private val buildingUuid: String
) {

    suspend operator fun invoke() = presenter.themeRepository.loadCachedTheme(buildingUuid)
}
