/*
 * Reacts to user-info results by loading the forum acceptances and the default building, then
 * hands the presenter a parameter map on the main thread. Events that are not successful are
 * ignored, and any failure while loading is logged rather than rethrown.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CommunityForumAcceptancesCollector<T>(
    private val presenter: HomePresenter,
    private val scope: CoroutineScope
) : FlowCollector<Resource<UserInfoEntity>> {
    override suspend fun emit(event: Resource<UserInfoEntity>) {
        // Loading and error events carry no usable user, so nothing is fetched for them.
        if (event.status != Status.SUCCESS) {
            return
        }
        try {
            val acceptances = presenter.communityForumRepository.getAcceptances()
            val defaultBuilding = presenter.buildingsPublicRepository.getDefaultBuilding()
            // Matches on uuid, so with null event data only an acceptance whose userUuid is also
            // null would count as a match.
            val userAcceptance = acceptances.firstOrNull { it.userUuid == event.data?.uuid }
            // User details are only passed on when the current user has no acceptance yet
            val params: Map<String, String?> = if (userAcceptance != null) {
                mapOf("acceptances" to "true")
            } else {
                mapOf(
                    "acceptances" to "false",
                    "userUuid" to event.data?.uuid,
                    "defaultBuildingName" to defaultBuilding.name
                )
            }

            presenter.inMain(scope) { presenter.handleCommunityForumResult(params) }
        } catch (e: Throwable) {
            Timber.e(e, "Unable to load acceptances")
        }
    }
}
