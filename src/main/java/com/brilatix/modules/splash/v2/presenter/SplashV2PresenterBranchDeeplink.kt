/*
 * Switches the default building to the one named by a Branch deep link during splash, then starts
 * segment analytics loading on the main thread. On success the deep link parameters are passed on
 * with isFirstLoad forced to false. Any failure drops the deep link, logs the error and loads with
 * the caller's isFirstLoad. Failures include a Branch error, an empty UUID list, no matching
 * building or a repository exception.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.core.utils.extensions.coResolveIfOrElse
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.modules.main.entities.BranchDeepLink
import io.branch.referral.BranchError
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal suspend fun SplashV2Presenter.handleBranchDeeplink(
    scope: CoroutineScope,
    deepLinkBuildingUuid: List<String>?,
    error: BranchError?,
    needLoadTheme: Boolean,
    branchDeepLink: BranchDeepLink,
    preloadedHomeData: PreloadedHomeData,
    isFirstLoad: Boolean
) {
    try {
        // A null or empty UUID list or a Branch error throws at once, which sends control to the
        // catch. Otherwise the first deep-link UUID also present in the remote buildings becomes
        // the default, with apiUpdate false. For example, deep link ["a","b"] and remote uuids
        // ["b","c"] select "b".
        coResolveIfOrElse(
            condition = deepLinkBuildingUuid.isNullOrEmpty() || error != null,
            trueResolver = {
                throw NoSuchElementException("Building UUID is empty, branch error = ${error?.message}")
            },
            elseResolver = {
                val buildingsList = buildingsPublicRepository.loadRemoteBuildings()
                val targetBuildingUuid = deepLinkBuildingUuid?.intersect(buildingsList.map { building ->
                    building.uuid
                })?.firstOrNull()
                if (targetBuildingUuid.isNullOrBlank()) {
                    // Throwing here, rather than keeping the current building, makes the catch
                    // start loading without deep link parameters.
                    throw NoSuchElementException("No building with uuid $deepLinkBuildingUuid")
                }
                buildingsPublicRepository.updateDefaultBuildingUuid(
                    buildingUuid = targetBuildingUuid,
                    apiUpdate = false
                )
            }
        )
        inMain(scope) {
            view?.startLoadInfoForSegmentAnalytics(
                isFirstLoad = false,
                needLoadTheme = needLoadTheme,
                deeplinkParams = branchDeepLink,
                preloadedHomeData = preloadedHomeData
            )
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Unable to switch to building $deepLinkBuildingUuid")
        // Every Throwable lands here, so the view's loading always starts once, whichever branch
        // failed.
        inMain(scope) {
            view?.startLoadInfoForSegmentAnalytics(
                isFirstLoad = isFirstLoad,
                needLoadTheme = needLoadTheme,
                deeplinkParams = null,
                preloadedHomeData = preloadedHomeData
            )
        }
    }
}
