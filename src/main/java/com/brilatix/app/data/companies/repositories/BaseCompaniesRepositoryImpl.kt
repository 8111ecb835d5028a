/*
 * Serves company data for a building from the companies API, storing single companies in the local
 * database and fetching building lists page by page through the network-bound resource base.
 * loadCompanies builds a paged request and passes it to fetchResource, which goes through
 * remoteResourceBinder. The binder records in hasNext whether another page exists, and each
 * Resource status is then mapped to domain entities. hasNext is shared across calls, so page 0
 * resets paging before later pages are asked for.
 */
package com.brilatix.app.data.companies.repositories

import android.content.Context

import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.companies.database.entities.CompanyDb
import com.brilatix.app.data.companies.entities.CompaniesRequest
import com.brilatix.app.data.companies.entities.Company
import com.brilatix.app.data.companies.services.CompaniesApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.services.CompaniesRepository
import com.brilatix.utils.extensions.logAuthAndSSOEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class BaseCompaniesRepositoryImpl(
    context: Context,
    val service: CompaniesApiService,
    val companyDao: CompanyDao,
    val localLoggerListener: LocalLoggerListener,
) : CoNetworkBoundResource<CompaniesRequest, List<Company>>(), CompaniesRepository {

    // Set from the paging info of the last fetched page; reset when loading page 0
    private var hasNext = true

    /**
     * Fetches with no limit, offset or type filter, and returns an empty list when the response
     * has no data or companies.
     */
    override suspend fun getAllCompanies(buildingUuid: String): List<CompanyEntity> =
        service.getCompanies(buildingUuid, null, null, null).data?.companies?.map(Company::toDomainEntity)
            ?: emptyList()

    override suspend fun getCachedCompanyByUuid(companyUuid: String?): CompanyEntity {
        localLoggerListener.logAuthAndSSOEvent("get cached companies")
        // Throws when no company with this uuid is stored, for example when getCompanyByUuid has
        // not cached it yet.
        return companyDao.getCompanyByUuid(companyUuid)!!.toDataEntity().toDomainEntity()
    }

    override suspend fun getCompanyByUuid(companyUuid: String?): CompanyEntity {
        // A null uuid is sent as an empty string, and the returned company is stored in the
        // database before it is mapped.
        return service.getCompanyByUuid(companyUuid.orEmpty())
            .also { companyDao.insertCompany(CompanyDb(it.data)) }
            .data.toDomainEntity()
    }

    override val remoteResourceBinder: CoRemoteResourceBinder<CompaniesRequest, List<Company>> =
        object : CoRemoteResourceBinder<CompaniesRequest, List<Company>> {
            override suspend fun getResource(query: CompaniesRequest): Flow<List<Company>> =
                emitFlow {
                    service.getCompanies(
                        query.buildingUuid,
                        query.limit,
                        query.offset,
                        query.filteredTypes
                    )
                }.map { model ->
                    hasNext = !model.paging?.next.isNullOrEmpty()
                    // hasNext is updated as each response passes through, before its companies are
                    // emitted, and missing data becomes an empty list.
                    model.data?.companies.orEmpty()
                }
        }

    override suspend fun loadCompanies(
        buildingUuid: String,
        page: Int,
        filteredTypes: String?
    ): Flow<Resource<List<CompanyEntity>>> {
        if (page == 0) hasNext = true
        // After a page whose paging has no next link, any later non-zero page throws instead of
        // sending a request.
        if (!hasNext) throw CompaniesAllEntitiesException()
        // The offset steps by the page size, so page 2 gives offset 30 with limit 15.
        val request = CompaniesRequest(buildingUuid, COMPANY_PAGE_SIZE_LIMIT, page * COMPANY_PAGE_SIZE_LIMIT, filteredTypes)
        return fetchResource(request).map { resource ->
            localLoggerListener.logAuthAndSSOEvent("load companies with ${resource.status}")
            when (resource.status) {
                // Loading always emits an empty list, not any data already held.
                Status.LOADING -> Resource.loading(emptyList())
                Status.ERROR -> {
                    // A NoSuchElementException is reported as success with no companies, and other
                    // errors keep whatever data was held.
                    when (resource.error) {
                        is NoSuchElementException -> Resource.success(emptyList<CompanyEntity>())
                        else -> Resource.error(resource.error, resource.data?.map(Company::toDomainEntity))
                    }
                }
                Status.SUCCESS -> Resource.success(resource.data?.map(Company::toDomainEntity))
            }
        }
    }

    class CompaniesAllEntitiesException : RuntimeException()

    private companion object {
        /**
         * Used both as the request limit and as the offset step per page.
         */
        const val COMPANY_PAGE_SIZE_LIMIT = 15
    }
}
