/*
 * Declares the suspend operations the mobile access layer uses to read card status, invitations,
 * credential groups, access codes and tokens, and to send device setup and access requests. Most
 * take a building or instance UUID, so callers must run them from a coroutine.
 */
package com.brilatix.mobileaccess.services

import com.brilatix.mobileaccess.entities.mobileaccess.AccessCodeResponseDataEntity
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.SCTokenResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.UserCredentialGroupsEntity

import retrofit2.Response

interface MobileAccessRepository {
    suspend fun getCardStatus(buildingUuid: String): CardStatusResponseEntity
    suspend fun getUserInvitations(buildingUuid: String): MACInvitationResponseEntity
    suspend fun getUserCredentialGroups(instanceUuid: String): UserCredentialGroupsEntity
    /**
     * Unlike the other getters, this one returns the Retrofit Response wrapper, so the caller must
     * check the HTTP status and a possibly null body itself; both filter arguments may be null.
     */
    suspend fun getAccessCodes(instanceUuid: String, deviceUuid: String, credentialGroupId: String?, credentialType: String?): Response<AccessCodeResponseDataEntity>
    suspend fun getSCToken(buildingUuid: String): SCTokenResponseEntity
    suspend fun deviceSetup(): DeviceSetupResponseEntity
    /**
     * These three return Unit, so a caller learns only that the call finished.
     */
    suspend fun requestMobileAccess(buildingUuid: String)
    suspend fun serviceRequest(buildingUuid: String)
    suspend fun markDeviceAsSetup(deviceAsSetup: DeviceAsSetupRequestEntity, buildingUuid: String)
}
