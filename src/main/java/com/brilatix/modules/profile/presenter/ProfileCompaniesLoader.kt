/*
 * Fetches every company for the default building from the presenter's companies repository,
 * sending an empty string when its uuid is null.
 */
package com.brilatix.modules.profile.presenter

import com.brilatix.core.entities.building.BuildingEntity

class ProfileCompaniesLoader(
    private val presenter: ProfilePresenter,
    private val defaultBuilding: BuildingEntity
) {

    suspend fun load() =
        presenter.companiesRepository.getAllCompanies(defaultBuilding.uuid ?: "")
}
