/*
 * Reacts to each finished theme result, SUCCESS or ERROR, by applying any theme data on the main
 * thread and then collecting utility buttons into TraitsCollector. Other statuses are ignored. If
 * the utility-button flow throws, the buttons are cleared on the main thread instead.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.theme.ThemeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class LoadTraitsCollector(
    private val presenter: HomePresenter,
    private val defaultBuilding: BuildingEntity,
    private val defaultBuildingUuid: String,
    private val scope: CoroutineScope,
    private val callback: () -> Unit
) : FlowCollector<Resource<ThemeEntity>> {

    override suspend fun emit(value: Resource<ThemeEntity>) {
        if (value.status == Status.SUCCESS || value.status == Status.ERROR) {
            // Data is applied whenever it is non-null, so an ERROR result that carries data still
            // updates the building.
            value.data?.let { presenter.inMain(scope) { setBuildingData(presenter, it) } }

            val partnerBuildingsUuids = presenter.context.resources.getStringArray(R.array.gecina_buildings_uuids)

            // A null uuid is not in the array, so it gives false.
            val isPartnerBuilding = partnerBuildingsUuids.contains(defaultBuilding.uuid)

            try {
                presenter.utilityButtonsRepository
                    .loadUtilityButtons(defaultBuildingUuid)
                    .collect(TraitsCollector(presenter, scope, value, isPartnerBuilding, callback))
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load utility buttons")
                // Passes the same theme value, partner flag and callback as the success path.
                presenter.inMain(scope) { clearUtilityButtons(presenter, value, isPartnerBuilding, callback) }
            }
        }
    }
}
