/*
 * Points the default building at a UUID carried by the deep link, then asks the view to start
 * loading info for segment analytics. Going by the thrown message, the first lambda of
 * coResolveIfOrElse covers an empty UUID list or a Branch error, and the second does the building
 * lookup. Any throw from either one, or from the repository, goes to the catch. There the view is
 * started without the deep link.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.utils.extensions.coResolveIfOrElse
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.main.entities.BranchDeepLink
import io.branch.referral.BranchError
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend inline fun CoroutineScope.handleBranchDeeplinkBlock(
    presenter: SplashV1Presenter,
    deepLinkBuildingUuid: List<String?>?,
    error: BranchError?,
    needLoadTheme: Boolean,
    branchDeepLink: BranchDeepLink?,
    preloadedHomeData: PreloadedHomeData?,
    isFirstLoad: Boolean
) {
    try {
        coResolveIfOrElse(
            deepLinkBuildingUuid.isNullOrEmpty() || error != null,
            { throw NoSuchElementException("Building UUID is empty, branch error = ${error?.message}") },
            {
                val buildings = presenter.buildingsPublicRepository.loadRemoteBuildings()
                // intersect keeps the deep link's order, so the first listed UUID that matches a
                // loaded building wins. For example, ["b", "a"] against buildings "a" and "b"
                // gives "b". A null or blank match is rejected by the check below.
                val uuid = deepLinkBuildingUuid?.intersect(buildings.map { it.uuid })?.firstOrNull()
                if (uuid.isNullOrBlank()) {
                    throw NoSuchElementException("No building with uuid $deepLinkBuildingUuid")
                }
                presenter.buildingsPublicRepository.updateDefaultBuildingUuid(uuid, false)
            },
        )
        with(presenter) {
            // On success, first-load is passed as false and the deep link is kept.
            inMain { view?.startLoadInfoForSegmentAnalytics(false, needLoadTheme, branchDeepLink, preloadedHomeData) }
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Unable to switch to building $deepLinkBuildingUuid")
        with(presenter) {
            // The fallback drops the deep link and passes the caller's isFirstLoad through
            // unchanged.
            inMain { view?.startLoadInfoForSegmentAnalytics(isFirstLoad, needLoadTheme, null, preloadedHomeData) }
        }
    }
}
