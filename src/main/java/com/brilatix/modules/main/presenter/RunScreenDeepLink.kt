/*
 * Opens the utility button that a screen deep link names, for the default building. It waits for
 * the first utility-buttons result that is not LOADING. Inside inMain(scope), it matches the
 * button by utility name and hands it with the args to handleUtilityButtonDeepLinkScreen.
 */
package com.brilatix.modules.main.presenter

import android.os.Bundle

import com.brilatix.core.data.repository.Status
import com.brilatix.modules.main.entities.DeepLinkScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import timber.log.Timber

internal suspend fun MainPresenter.runScreenDeepLink(
    scope: CoroutineScope,
    deepLinkScreen: DeepLinkScreen,
    args: Bundle?
) {
    try {
        val buildingUuid = buildingsPublicRepository.getDefaultBuilding().uuid
        // Without a default building uuid, nothing is loaded or opened.
        if (buildingUuid != null) {
            val utilityButtonsResponse =
                utilityButtonsRepository.loadUtilityButtons(buildingUuid)
                    .first { it.status != Status.LOADING }

            inMain(scope) {
                val utilityButton =
                    utilityButtonsResponse.data?.find { it.utilityName == deepLinkScreen.utilityButtonName }
                utilityButton?.let { handleUtilityButtonDeepLinkScreen(it, args) }
            }

        }

    } catch (throwable: Throwable) {
        // Any failure is only logged, including first throwing because the flow ended with no
        // non-loading item.
        Timber.e(throwable, "Unable to load utility buttons")
    }

}
