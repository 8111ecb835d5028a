package com.brilatix.modules.splash.v1.presenter

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Loads the cached home content, theme and utility buttons in parallel
 * and reports whether all of them are present.
 */
internal suspend fun SplashV1Presenter.isCacheAvailable(buildingUuid: String): Boolean = coroutineScope {
    // All three loads run at once; a failure in one cancels the others.
    val homeContent = async { getCachedHomeContent(buildingUuid) }
    val theme = async { themeRepository.loadCachedTheme(buildingUuid) }
    val utilityButtons = async { utilityButtonsRepository.loadCachedUtilityButtons(buildingUuid) }
    // True only when all three are non-null.
    homeContent.await() != null && theme.await() != null && utilityButtons.await() != null
}
