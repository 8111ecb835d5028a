/*
 * Loads a building's cached theme, utility buttons, home, promoted and spotlight content, joins
 * them into one HomeScreenData flagged as loaded from cache, and passes it to onSuccess through
 * the presenter's inMain. If any load fails, the error is logged and passed to onError through
 * inMain instead.
 */
package com.brilatix.modules.splash.v1.presenter

import com.brilatix.entities.theme.ThemeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import timber.log.Timber

internal suspend fun CoroutineScope.loadCachedHomeScreenContent(
    presenter: SplashV1Presenter,
    buildingUuid: String,
    onSuccess: (SplashV1Presenter.HomeScreenData) -> Unit,
    onError: (Throwable) -> Unit
) {
    try {
        // All five loads start before the first await, so they can overlap instead of running one
        // after another.
        val themeContentAsync: Deferred<ThemeEntity?> = presenter.asyncCoroutine {
            presenter.themeRepository.loadCachedTheme(buildingUuid)
        }
        val utilityButtonsAsync = presenter.asyncCoroutine {
            presenter.utilityButtonsRepository.loadCachedUtilityButtons(buildingUuid)
        }
        val homeContentAsync = presenter.asyncCoroutine {
            presenter.getCachedHomeContent(buildingUuid)
        }
        val promotedContentAsync = presenter.asyncCoroutine {
            presenter.getCachedPromotedContent(buildingUuid)
        }
        val spotlightContentAsync = presenter.asyncCoroutine {
            presenter.getCachedHomeSpotlightContent(buildingUuid)
        }
        // Each await rethrows its load's failure, which jumps to the catch below and skips
        // building the data.
        val themeEntity = themeContentAsync.await()
        val utilityButtons = utilityButtonsAsync.await()
        val homeContent = homeContentAsync.await()
        val promotedContent = promotedContentAsync.await()
        val spotlightContent = spotlightContentAsync.await()
        // The utility buttons fill the traits field.
        val data = SplashV1Presenter.HomeScreenData(
            themeEntity = themeEntity,
            traits = utilityButtons,
            homeContents = homeContent,
            promotedArticle = promotedContent,
            spotlightsItems = spotlightContent,
            isLoadedFromCache = true
        )
        presenter.inMain(this) {
            onSuccess(data)
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Unable to load cached home screen content")
        presenter.inMain(this) {
            onError(throwable)
        }
    }
}
