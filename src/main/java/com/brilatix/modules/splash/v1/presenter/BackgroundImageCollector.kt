package com.brilatix.modules.splash.v1.presenter

import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects theme resources and, on success, applies the theme with a white background color.
 *
 * @param T the type of collected value, will be Resource<ThemeEntity>
 * @property presenter the presenter associated with collected data
 */
internal class BackgroundImageCollector<T : Any>(
    private val presenter: SplashV1Presenter,
    private val scope: CoroutineScope,
    private val isRefreshHomeScreenUiEnabled: Boolean,
    private val isAdminControlledTheme: Boolean
) : FlowCollector<T> {

    /**
     * Each emitted value must be a Resource<ThemeEntity>, or the cast fails. Non-success statuses
     * are ignored.
     */
    override suspend fun emit(value: T) = with(value as Resource<ThemeEntity>) {
        if (status == Status.SUCCESS) {
            // The colour is read before switching to the main thread.
            val color = ContextCompat.getColor(presenter.context, R.color.white)

            presenter.inMain(scope) {
                // Nothing is applied if the view is detached; the theme data may be null.
                presenter.view?.setDefaultThemeWithBuilding(
                    this@with.data,
                    color,
                    isRefreshHomeScreenUiEnabled,
                    isAdminControlledTheme
                )
            }
        }
    }
}
