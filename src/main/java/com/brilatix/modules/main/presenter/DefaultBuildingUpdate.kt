/*
 * Keeps the presenter's stored default-building uuid in step with a freshly loaded building, and
 * tells the view only when the uuid differs.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.entities.building.BuildingEntity

class DefaultBuildingUpdate(
    private val presenter: MainPresenter,
    private val defaultBuilding: BuildingEntity
) {

    fun update() {
        // An empty stored uuid stores and shows the building. A different stored uuid also calls
        // updateDefaultBuilding. A stored uuid equal to the new one changes nothing.
        when (presenter.defaultBuildingUuid) {
            "" -> {
                presenter.defaultBuildingUuid = defaultBuilding.uuid
                presenter.view?.setDefaultBuilding(defaultBuilding)
            }

            defaultBuilding.uuid -> {
                // Do nothing
            }

            else -> {
                presenter.defaultBuildingUuid = defaultBuilding.uuid
                presenter.view?.setDefaultBuilding(defaultBuilding)
                presenter.view?.updateDefaultBuilding()
            }
        }
    }
}
