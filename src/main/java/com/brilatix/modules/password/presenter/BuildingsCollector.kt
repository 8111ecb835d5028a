/*
 * Turns each building resource that the flow emits into a BuildingsResultHandler call, run through
 * presenter.inMain with the stored scope. Every emission reaches the handler unfiltered, including
 * loading ones.
 */
package com.brilatix.modules.password.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BuildingsCollector(
    private val presenter: PasswordPresenter,
    private val scope: CoroutineScope,
    private val callback: () -> Unit,
) : FlowCollector<Resource<List<BuildingEntity>>> {
    override suspend fun emit(value: Resource<List<BuildingEntity>>) {
        presenter.inMain(scope) { BuildingsResultHandler(presenter, value, callback)() }
    }
}
