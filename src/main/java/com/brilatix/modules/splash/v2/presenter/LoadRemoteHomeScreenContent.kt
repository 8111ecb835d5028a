/*
 * Loads the home screen theme and passes each result to onSuccess inside the presenter's inMain
 * block for the given scope. A preloaded theme becomes a one-item flow holding a success, and the
 * building's repository flow is used only when there is none. Any throwable raised while building
 * or collecting the flow is logged, and then passed to onError through inMain in the same way.
 */
package com.brilatix.modules.splash.v2.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

internal class LoadRemoteHomeScreenContent(
    private val preloadedHomeData: PreloadedHomeData?,
    private val presenter: SplashV2Presenter,
    private val buildingUuid: String,
    private val onSuccess: (Resource<ThemeEntity>) -> Unit,
    private val onError: (Throwable) -> Unit
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        try {
            // Prefer the preloaded theme, otherwise load it for the building
            val themeFlow = preloadedHomeData?.theme?.let { flowOf(Resource.success(it)) }
                ?: presenter.themeRepository.loadTheme(buildingUuid)

            // Only the leading LOADING emissions are dropped. Once a non-loading value arrives,
            // any later LOADING emissions still reach onSuccess, and so do error statuses.
            themeFlow
                .dropWhile { it.status == Status.LOADING }
                .collect { themeResource ->
                    presenter.inMain(scope) {
                        onSuccess(themeResource)
                    }
                }
        } catch (e: Throwable) {
            Timber.e(e, "Unable to load home content")

            presenter.inMain(scope) {
                onError(e)
            }
        }
    }
}
