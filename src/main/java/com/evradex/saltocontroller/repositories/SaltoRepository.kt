package com.evradex.saltocontroller.repositories

import com.evradex.saltocontroller.entities.binarykey.BinaryKeysResponseEntity
import java.io.IOException
import retrofit2.Response

/**
 * Wrapper for Salto API.
 */
interface SaltoRepository {

    /**
     * Generate salto binary key.
     *
     * @param instanceUuid Identifier of an onsite location.
     * @param deviceUuid UUID of a device.
     */
    @Throws(IOException::class)
    suspend fun generateBinaryKey(
        instanceUuid: String,
        deviceUuid: String
    ): Response<BinaryKeysResponseEntity>

}
