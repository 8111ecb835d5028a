package com.brilatix.mobileaccess.data.mobileaccess.repositories

import com.brilatix.mobileaccess.data.mobileaccess.entities.QrCodeRequest
import com.brilatix.mobileaccess.data.mobileaccess.entities.ServiceRequestPayloadEntity
import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService
import com.brilatix.mobileaccess.entities.mobileaccess.AccessCodeResponseDataEntity
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.SCTokenResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.UserCredentialGroupsEntity
import com.brilatix.mobileaccess.services.MobileAccessRepository
import javax.inject.Inject
import retrofit2.Response

class MobileAccessRepositoryImpl @Inject internal constructor(
    @JvmField internal val service: MobileAccessApiService
) : MobileAccessRepository {
    override suspend fun deviceSetup(): DeviceSetupResponseEntity {
        return service.deviceSetup().toDomainEntity()
    }

    override suspend fun getAccessCodes(
        instanceUuid: String,
        deviceUuid: String,
        credentialGroupId: String?,
        credentialType: String?
    ): Response<AccessCodeResponseDataEntity> {
        // Builds the request body from the device and the optional filters, which are passed as
        // given even when null.
        val request = QrCodeRequest(
            deviceUuid,
            credentialGroupId,
            credentialType
        )
        val response = service.getAccessCodes(
            instanceUuid,
            request
        )
        // In Retrofit, isSuccessful means the status code is in the 200–299 range.
        return if (response.isSuccessful) {
            // Only the data field of the converted body is returned. A null body gives a
            // successful Response with a null body.
            val result = response.body()?.toDomainEntity()?.data
            // Passing the raw response keeps the original status code and headers on the rebuilt
            // Response.
            Response.success(result, response.raw())
        } else {
            // The error body is passed through unconverted, so callers read failures as raw HTTP
            // errors.
            Response.error(response.errorBody(), response.raw())
        }
    }

    override suspend fun getCardStatus(buildingUuid: String): CardStatusResponseEntity {
        return service.getCardStatus(buildingUuid).toDomainEntity()
    }

    override suspend fun getSCToken(buildingUuid: String): SCTokenResponseEntity {
        return service.getSCToken(buildingUuid).toDomainEntity()
    }

    override suspend fun getUserCredentialGroups(instanceUuid: String): UserCredentialGroupsEntity {
        return service.getUserCredentialGroups(instanceUuid).toDomainEntity()
    }

    override suspend fun getUserInvitations(buildingUuid: String): MACInvitationResponseEntity {
        return service.getUserInvitations(buildingUuid).toDomainEntity()
    }

    override suspend fun markDeviceAsSetup(
        deviceAsSetup: DeviceAsSetupRequestEntity,
        buildingUuid: String
    ) {
        // The domain request is converted to its data form before it is sent.
        service.markDeviceAsSetup(
            deviceAsSetup.toDataEntity(),
            buildingUuid
        )
    }

    override suspend fun requestMobileAccess(buildingUuid: String) {
        val response = service.requestMobileAccess(buildingUuid)
        if (!response.isSuccessful) {
            throw RuntimeException("Unable to request access")
        }
    }

    override suspend fun serviceRequest(buildingUuid: String) {
        // Sends a default-constructed payload, converted to its data form.
        val payload = ServiceRequestPayloadEntity().let(ServiceRequestPayloadEntity::toDataEntity)
        val response = service.serviceRequest(buildingUuid, payload)
        if (!response.isSuccessful) {
            throw RuntimeException("serviceReq_error")
        }
    }
}
