/*
 * Resolves the default building, picks a theme flow and collects it with LoadTraitsCollector,
 * which receives the building, its UUID, the scope and the callback. Each of the three stages
 * catches any Throwable, logs it and returns, so a failure in the first two stages ends the load
 * before the callback is handed on.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.theme.ThemeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

internal suspend fun loadTraits(scope: CoroutineScope, presenter: HomePresenter, callback: () -> Unit) {
    val defaultBuilding: BuildingEntity
    val defaultBuildingUuid: String

    try {
        defaultBuilding = presenter.buildingsPublicRepository.getDefaultBuilding()
        // A null uuid ends the load silently, with nothing logged.
        defaultBuildingUuid = defaultBuilding.uuid ?: return
    } catch (e: Throwable) {
        Timber.e(e, "Unable to get default building")
        return
    }

    val themeFlow: Flow<Resource<ThemeEntity>>

    try {
        // When preloaded home data already holds a theme, it is turned into a flow through
        // emitFlow and themeResource, and themeRepository is not asked.
        themeFlow = presenter.preloadedHomeData?.theme?.let { theme -> emitFlow { themeResource(theme) } }
            ?: presenter.themeRepository.loadTheme(defaultBuildingUuid)
    } catch (e: Throwable) {
        Timber.e(e, "Unable to load theme")
        return
    }

    try {
        themeFlow
            .collect(LoadTraitsCollector(presenter, defaultBuilding, defaultBuildingUuid, scope, callback))
    } catch (e: Throwable) {
        Timber.e(e, "Unable to load theme")
    }
}
