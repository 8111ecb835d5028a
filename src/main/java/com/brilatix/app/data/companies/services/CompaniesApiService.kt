/*
 * Declares the Retrofit calls for companies: a paged list for one building and a single company by
 * UUID. Both calls suspend and return Moshi-parsed wrappers.
 */
package com.brilatix.app.data.companies.services

import com.brilatix.app.data.companies.entities.CompanyData
import com.brilatix.app.data.companies.entities.SingleCompanyData

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CompaniesApiService {
    @GET("api/tenant/v1/buildings/{buildingUuid}/companies")
    suspend fun getCompanies(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("company_types") companyTypes: String?
    ): CompanyData

    @GET("api/tenant/v1/companies/{companyUuid}")
    suspend fun getCompanyByUuid(@Path("companyUuid") companyUuid: String): SingleCompanyData
}
