/*
 * Reads cached utility buttons for the captured building from the presenter's utility-buttons
 * repository when invoked.
 */
package com.brilatix.modules.splash.v1.presenter

class LoadCachedUtilityButtons(
    private val presenter: SplashV1Presenter,
    private val buildingUuid: String
) {

    suspend operator fun invoke() = presenter.utilityButtonsRepository
        .loadCachedUtilityButtons(buildingUuid)
}
