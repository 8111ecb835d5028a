/*
 * Declares the Retrofit calls for office attendance: listing, adding and summarising office
 * requests for a date, and reading a company's agreements plus the lists of approval statuses and
 * priorities. Each call is a suspend function, so it runs inside a coroutine, and Retrofit throws
 * on a non-2xx reply instead of returning null.
 */
package com.brilatix.app.data.officecapacity.services

import com.brilatix.app.data.officecapacity.entities.AddOfficeRequestBody
import com.brilatix.app.data.officecapacity.entities.OfficeAgreement
import com.brilatix.app.data.officecapacity.entities.OfficeApprovalStatus
import com.brilatix.app.data.officecapacity.entities.OfficeMetadata
import com.brilatix.app.data.officecapacity.entities.OfficePriority
import com.brilatix.app.data.officecapacity.entities.OfficeRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OfficeCapacityApiService {

    /**
     * Null filters are left out of the query.
     */
    @GET("api/tenant/v1/attendance/office-requests")
    suspend fun getAttendanceOfficeRequests(
        @Query("date") date: String,
        @Query("user_uuid") userUuid: String?,
        @Query("company_uuid") companyUuid: String?,
        @Query("building_uuid") buildingUuid: String?
    ): List<OfficeRequest>

    /**
     * The body is serialized by the Retrofit converter in use, and the OfficeRequest from the
     * reply is returned.
     */
    @POST("api/tenant/v1/attendance/office-requests")
    suspend fun addAttendanceOfficeRequest(@Body body: AddOfficeRequestBody): OfficeRequest

    /**
     * Retrofit URL-encodes companyUuid into the path segment, so a slash in it cannot change the
     * route.
     */
    @GET("api/tenant/v1/attendance/companies/{companyUuid}/agreements")
    suspend fun getAttendanceOfficeAgreements(@Path("companyUuid") companyUuid: String): List<OfficeAgreement>

    @GET("api/tenant/v1/attendance/approval-statuses")
    suspend fun getAttendanceOfficeApprovalStatuses(): List<OfficeApprovalStatus>

    @GET("api/tenant/v1/attendance/priorities")
    suspend fun getAttendanceOfficePriorities(): List<OfficePriority>

    /**
     * As with the request list, a null company or building filter drops that query parameter,
     * while date is always sent.
     */
    @GET("api/tenant/v1/attendance/office-requests/metadata")
    suspend fun getAttendanceOfficeRequestsMetadata(
        @Query("date") date: String,
        @Query("company_uuid") companyUuid: String?,
        @Query("building_uuid") buildingUuid: String?
    ): OfficeMetadata
}
