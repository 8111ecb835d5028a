package com.evradex.saltocontroller.services

import com.evradex.saltocontroller.data.entities.binarykey.BinaryKeyRequest
import com.evradex.saltocontroller.data.entities.binarykey.BinaryKeysResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Rest API client for retrieving salto binary key.
 */
interface SaltoApiService {

    /**
     * Generate salto binary key.
     *
     * @param body Binary key params.
     * @param configName Identifier of an onsite location.
     */
    @POST("/mobile-access/v1/instances/{instanceUuid}/users/current/access-codes")
    suspend fun generateBinaryKey(
        @Body body: BinaryKeyRequest,
        @Path("instanceUuid") configName: String?
    ): Response<BinaryKeysResponse>

}
