/*
 * Collects theme results for a building selection. Each SUCCESS or ERROR emission hides the view's
 * loading indicator inside inMain(scope). It then passes the theme data, the manual-selection flag
 * and the optional deep link to loadThemeImages. Emissions with LOADING or any other status are
 * ignored.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.main.entities.BranchDeepLink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedBuildingCollector<T>(
    private val presenter: MainPresenter,
    private val scope: CoroutineScope,
    private val selectedManually: Boolean,
    private val branchDeepLink: BranchDeepLink?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // At runtime only the Resource part of this cast is checked, not the ThemeEntity type.
        val response = value as Resource<ThemeEntity>
        if (response.status == Status.SUCCESS || response.status == Status.ERROR) {
            with(presenter) {
                inMain(scope) {
                    view?.hideLoading()
                    // On ERROR, data can be null and is still passed on.
                    view?.loadThemeImages(response.data, selectedManually, branchDeepLink)
                }
            }
        }
    }
}
