/*
 * Fetches the default building's companies from the presenter's repository, passing a null
 * building uuid as an empty string.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.entities.building.BuildingEntity

class CompaniesLoader(private val presenter: MainPresenter, private val defaultBuilding: BuildingEntity) {

    suspend fun load() = presenter.companiesRepository.getAllCompanies(defaultBuilding.uuid ?: "")
}
