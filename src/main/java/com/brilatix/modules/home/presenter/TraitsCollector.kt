/*
 * Turns successful trait results from a flow into the view's utility buttons, pairing them with a
 * theme fixed at construction, then fires the callback inside presenter.inMain.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TraitsCollector(
    private val presenter: HomePresenter,
    private val scope: CoroutineScope,
    private val themeResource: Resource<ThemeEntity>,
    private val isGecinaBuilding: Boolean,
    private val callback: (() -> Unit)?
) : FlowCollector<Resource<List<TraitEntity>>> {
    override suspend fun emit(value: Resource<List<TraitEntity>>) {
        // Only success acts; errors and other statuses neither update buttons nor invoke the
        // callback.
        when (value.status) {
            Status.SUCCESS -> presenter.inMain(scope) {
                val traits = value.data
                val theme = themeResource.data
                // Missing traits or theme skips the update but not the callback.
                if (traits != null && theme != null) {
                    presenter.setUtilityButtons(traits, theme, isGecinaBuilding)
                }
                callback?.invoke()
            }
            else -> {}
        }
    }
}
