/*
 * Loads the home screen for one building by combining five flows: theme, utility buttons, remote
 * home content, promoted content and spotlight content. The theme, utility-button and promoted
 * flows drop their leading LOADING emissions, so combine waits until each of them has emitted some
 * other status. The remote home and spotlight flows are passed through unchanged. Every combined
 * value becomes a HomeScreenData that is handed to onSuccess through presenter.inMain. Any
 * throwable raised while building or collecting the flows is logged and passed to onError the same
 * way.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import timber.log.Timber

internal class HomeScreenContentLoader(
    private val preloadedHomeData: PreloadedHomeData?,
    private val presenter: SplashV1Presenter,
    private val buildingUuid: String,
    private val onSuccess: (SplashV1Presenter.HomeScreenData) -> Unit,
    private val onError: (Throwable) -> Unit
) {

    suspend fun load(scope: CoroutineScope) {
        try {
            // A preloaded theme is used as-is; otherwise it is fetched for the building
            val themeFlow: Flow<Resource<out ThemeEntity?>> = preloadedHomeData?.theme?.let {
                kotlinx.coroutines.flow.flowOf(Resource.success<ThemeEntity?>(it))
            } ?: presenter.themeRepository.loadTheme(buildingUuid)

            // dropWhile only skips LOADING values before the first other status, so a later
            // LOADING emission still reaches combine, and a flow that only ever emits LOADING
            // keeps combine from emitting anything.
            val themeLoader = themeFlow
                .dropWhile { resource -> resource.status == Status.LOADING }

            val utilityButtonsLoader = presenter.utilityButtonsRepository.loadUtilityButtons(buildingUuid)
                .dropWhile { resource -> resource.status == Status.LOADING }

            // Unlike the other sources, this value and the spotlight value go into HomeScreenData
            // whole rather than through .data.
            val remoteHomeContentLoader = presenter.getRemoteHomeContent(buildingUuid)

            val promotedContentLoader = presenter.getRemoteHomePromotedContent(buildingUuid)
                .dropWhile { resource -> resource.status == Status.LOADING }

            val spotlightContentLoader = presenter.getRemoteHomeSpotlightContent(buildingUuid)

            // After all five flows have emitted once, combine emits again whenever any of them
            // emits, so onSuccess can run several times in one load.
            combine(
                themeLoader,
                utilityButtonsLoader,
                remoteHomeContentLoader,
                promotedContentLoader,
                spotlightContentLoader
            ) { theme, utilityButtons, remoteHomeContent,
                promotedContent, spotlightContent ->
                SplashV1Presenter.HomeScreenData(
                    theme.data,
                    utilityButtons.data,
                    remoteHomeContent,
                    promotedContent.data,
                    spotlightContent,
                    false,
                )
            }
                .collect {
                    presenter.inMain(scope) {
                        onSuccess.invoke(it)
                    }
                }
        } catch (e: Throwable) {
            // Reached for failures in any of the five flows, which also stops further onSuccess
            // calls.
            Timber.e(e, "Unable to load home content")
            presenter.inMain(scope) {
                onError.invoke(e)
            }
        }
    }
}
