/*
 * Fetches the default building, then works on the main thread. It selects the resolved building if
 * there is one; otherwise it clears the deep-link loading state and may send the user to the main
 * menu. Fetch failures are only logged.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.main.entities.BranchDeepLink
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

private suspend fun MainPresenter.loadDefaultBuildingForDeepLink(
    resolvedBuildingUuid: String?,
    deepLinkParams: BranchDeepLink,
    fragmentNavigator: FragmentNavigator?,
    scope: CoroutineScope
) {
    try {
        // A failed fetch skips both branches, including the selection of a resolved building, even
        // though the fetched value is needed only for the refresh restart.
        val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
        inMain(scope) {
            if (resolvedBuildingUuid != null) {
                handleSelectedBuilding(resolvedBuildingUuid, true, deepLinkParams)
            } else {
                view?.setDeepLinkLoadingState(false)
                fragmentNavigator?.let { nv ->
                    val needToRedirectToMainMenu = deepLinkParams.redirectToMainMenu == true && !nv.currentFragmentIsMainFragment()
                    // The redirect happens only when the link asks for it, carries no navigation
                    // command, and the main fragment is not already showing.
                    if (deepLinkParams.navigationCommand.isNullOrEmpty() && needToRedirectToMainMenu) {
                        view?.navigateToMainMenu()
                        view?.restartRefreshHandler(defaultBuilding)
                    }
                }
            }
        }
    } catch (ex: Throwable) {
        Timber.e(ex, "Unable to load default building")
    }
}
