/*
 * Declares company lookups: a full list per building, a paged and type-filtered stream, and cached
 * or fresh single lookups.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.company.CompanyEntity
import kotlinx.coroutines.flow.Flow

interface CompaniesRepository {

    suspend fun getAllCompanies(buildingUuid: String): List<CompanyEntity>

    /**
     * Both single lookups accept a null uuid but return a non-null CompanyEntity.
     */
    suspend fun getCachedCompanyByUuid(companyUuid: String?): CompanyEntity

    suspend fun getCompanyByUuid(companyUuid: String?): CompanyEntity

    suspend fun loadCompanies(
        buildingUuid: String,
        page: Int,
        filteredTypes: String?
    ): Flow<Resource<List<CompanyEntity>>>
}
