/*
 * Runs a deep link's action. A link that already has a navigation command, or lacks a uuid needed
 * for a lookup, navigates at once with a null command. Otherwise the linked content is loaded, and
 * its navigation command is used.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.modules.main.entities.BranchDeepLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.dropWhile
import timber.log.Timber

internal suspend fun MainPresenter.handleDeeplinkAction(
    fragmentNavigator: FragmentNavigator,
    deepLinkParams: BranchDeepLink,
    scope: CoroutineScope
) {
    // Content can be requested only when both the content and building uuids are present, so a
    // link missing either one skips loading.
    if (deepLinkParams.contentUuid == null || deepLinkParams.buildingUuid == null || deepLinkParams.navigationCommand != null) {
        inMain(scope) {
            handleDeepLinkActionWithNavigation(deepLinkParams, fragmentNavigator, null)
        }
    } else {
        Timber.d("deepLinkParams $deepLinkParams do not have navigationCommand, load it content")
        universalContentRepository.loadContent(
            UniversalContentRequest(
                buildingUuid = deepLinkParams.buildingUuid,
                contentUuid = deepLinkParams.contentUuid,
            )
        // Skip emissions that are still loading or empty, unless they carry an error
        ).dropWhile { (it.data == null || it.status == Status.LOADING) && it.error == null }
            .collect { response: Resource<UniversalContentEntity> ->
                val entity: UniversalContentEntity? = response.data
                // An emission let through for its error may carry no data, and navigation then
                // still runs with a null command. Once one emission passes, dropWhile lets all
                // later ones through, so each one navigates again.
                val navigationRequestData = entity?.navigationCommand
                inMain(scope) {
                    handleDeepLinkActionWithNavigation(
                        deepLinkParams,
                        fragmentNavigator,
                        navigationRequestData
                    )
                }
            }
    }
}
