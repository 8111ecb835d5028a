/*
 * Applies each successful theme load from a flow to the splash presenter. Any other status is
 * ignored. For a success, it resolves the white color resource and then runs
 * presenter.setBackgroundThemeInMain through presenter.inMain with the given scope. The two flags
 * are passed along unchanged.
 */
package com.brilatix.modules.splash.v2.presenter

import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class BackgroundImageCollector(
    private val presenter: SplashV2Presenter,
    private val scope: CoroutineScope,
    private val isRefreshHomeScreenUiEnabled: Boolean,
    private val isAdminControlledTheme: Boolean,
) : FlowCollector<Resource<ThemeEntity>> {

    // Only successful theme loads are applied; other statuses are ignored
    override suspend fun emit(value: Resource<ThemeEntity>) {
        if (value.status == Status.SUCCESS) {
            // The color int is resolved before the inMain hop, so the view update gets a plain
            // int.
            val color = ContextCompat.getColor(presenter.context, R.color.white)

            presenter.inMain(scope) {
                presenter.setBackgroundThemeInMain(value, color, isRefreshHomeScreenUiEnabled, isAdminControlledTheme)
            }
        }
    }
}
