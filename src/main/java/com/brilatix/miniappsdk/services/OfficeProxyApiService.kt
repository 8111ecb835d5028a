/*
 * Retrofit definitions for the attendance endpoints, all under api/tenant/v1/attendance; the paths
 * have no leading slash, so Retrofit resolves them against the client's base URL.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestsMetadata
import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm
import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.data.api.entities.OfficeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OfficeProxyApiService {

    /**
     * Sends date, user_uuid, company_uuid and building_uuid as query parameters on the same path
     * the POST below writes to.
     */
    @GET("api/tenant/v1/attendance/office-requests")
    suspend fun getAttendanceRequests(
        @Query("date") date: String,
        @Query("user_uuid") userUuid: String,
        @Query("company_uuid") companyUuid: String,
        @Query("building_uuid") buildingUuid: String
    ): List<OfficeRequest>

    @GET("api/tenant/v1/attendance/priorities")
    suspend fun getAttendancePriorities(): List<AttendanceRequestPriority>

    /**
     * The metadata sub-path takes no user_uuid, so its answer depends on date, company and
     * building alone.
     */
    @GET("api/tenant/v1/attendance/office-requests/metadata")
    suspend fun getAttendanceRequestsMetadata(
        @Query("date") date: String,
        @Query("company_uuid") companyUuid: String,
        @Query("building_uuid") buildingUuid: String
    ): AttendanceRequestsMetadata

    /**
     * Sends the request as a JSON body and returns one OfficeRequest.
     */
    @POST("api/tenant/v1/attendance/office-requests")
    suspend fun createOrUpdateOfficeRequest(@Body officeRequest: OfficeCreateRequest): OfficeRequest

    /**
     * companyUuid fills the {companyUuid} path segment.
     */
    @GET("api/tenant/v1/attendance/companies/{companyUuid}/agreements")
    suspend fun getAttendancePolicy(@Path("companyUuid") companyUuid: String): List<AttendanceTerm>

    @GET("api/tenant/v1/attendance/approval-statuses")
    suspend fun getRequestsApprovalStatuses(): List<AttendanceRequestPriority>
}
