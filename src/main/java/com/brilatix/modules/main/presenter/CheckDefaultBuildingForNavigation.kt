/*
 * Selects the deep link's resolved building when it differs from the default building, with the
 * selection run on the main thread through inMain.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.modules.main.entities.BranchDeepLink
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

private suspend fun MainPresenter.checkDefaultBuildingForNavigation(
    resolvedBuildingUuid: String?,
    deepLinkParams: BranchDeepLink,
    scope: CoroutineScope
) {
    try {
        val defaultBuilding = buildingsPublicRepository.getDefaultBuilding()
        // A null resolved uuid still counts as differing from a non-null default uuid, and is then
        // passed on as an empty string.
        if (resolvedBuildingUuid != defaultBuilding.uuid) {
            inMain(scope) {
                handleSelectedBuilding(resolvedBuildingUuid.orEmpty(), false, deepLinkParams)
            }
        }

    } catch (ex: Throwable) {
        Timber.e(ex, "Unable to get default building")
    }
}
