package com.brilatix.livesafe.data.organizations.services

import com.brilatix.livesafe.data.organizations.entities.Organization
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The organization of a building. The code names no path; this one is listed in
 * stubs/README.md (the backend stand-in serves it).
 */
interface OrganizationApiService {
    @GET("api/tenant/v1/buildings/{buildingUuid}/organization")
    suspend fun getOrganization(@Path("buildingUuid") buildingUuid: String): Organization
}
