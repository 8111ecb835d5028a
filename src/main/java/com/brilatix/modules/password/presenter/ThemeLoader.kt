/*
 * Looks up the default building, then loads and collects that building's theme by uuid. A null
 * uuid is passed on as "".
 */
package com.brilatix.modules.password.presenter

import com.brilatix.entities.theme.ThemeEntity
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ThemeLoader(
    private val presenter: PasswordPresenter,
    private val callback: (ThemeEntity?) -> Unit,
) {
    suspend fun load(scope: CoroutineScope) {
        try {
            val building = presenter.buildingsPublicRepository.getDefaultBuilding()
            val buildingUuid = building.uuid ?: ""
            presenter.themeRepository
                .loadTheme(buildingUuid)
                .collect(ThemeCollector(presenter, scope, callback))
        } catch (e: Throwable) {
            Timber.e(e, "Unable to load theme")
            presenter.inMain(scope) { ThemeFailureHandler(callback)() }
        }
    }
}
