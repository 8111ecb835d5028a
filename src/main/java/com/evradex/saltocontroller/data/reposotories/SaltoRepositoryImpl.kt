/*
 * Asks the API service for a binary key for one device within an instance and maps the reply to
 * the domain response. A reply counts as a success if the call succeeded, if a body came back
 * anyway, or if the error text parses as BinaryKeysResponse JSON. Any other failure becomes a
 * RuntimeException.
 */
package com.evradex.saltocontroller.data.reposotories

import com.evradex.saltocontroller.data.entities.binarykey.BinaryKeyRequest
import com.evradex.saltocontroller.data.entities.binarykey.BinaryKeysResponse
import com.evradex.saltocontroller.entities.binarykey.BinaryKeysResponseEntity
import com.evradex.saltocontroller.repositories.SaltoRepository
import com.evradex.saltocontroller.services.SaltoApiService
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.Response

class SaltoRepositoryImpl @Inject constructor(
    private val service: SaltoApiService
) : SaltoRepository{

    companion object{
        const val MISSING_CREDENTIALS_ERROR = "FORBIDDEN_ERROR"
    }

    override suspend fun generateBinaryKey(instanceUuid: String, deviceUuid: String
    ): Response<BinaryKeysResponseEntity> {
        val request = BinaryKeyRequest(deviceUuid)
        val response = service.generateBinaryKey(request, instanceUuid)

        // Reads the error text from a clone of the body's buffer, so the original error body's
        // source is not consumed.
        val errorBody = response.errorBody()?.let {
            it.source().buffer.clone().asResponseBody(it.contentType(), it.contentLength())}
        val errorMessage= errorBody?.string()

        if(response.isSuccessful)
            return Response.success(response.body()?.toDomainEntity(),response.raw())
        else if(response.body() != null)
            // A failed status that still carries a body is reported as a plain 200 success.
            return Response.success(200,response.body()?.toDomainEntity())
        else if(errorMessage != null && errorMessage.isNotEmpty()) {
            val error = parseErrorResponse(errorMessage)
            return if(error != null)
                Response.success(200,error.toDomainEntity())
            else if(errorMessage.contains(MISSING_CREDENTIALS_ERROR))
                throw RuntimeException(MISSING_CREDENTIALS_ERROR)
            else
                throw RuntimeException(errorMessage)
        } else {
            // Here errorMessage is null or empty, and a null message becomes the text "null".
            if(errorMessage.toString().contains(MISSING_CREDENTIALS_ERROR))
                throw RuntimeException(MISSING_CREDENTIALS_ERROR)
            else
                throw RuntimeException(errorMessage.toString())
        }
    }

    /**
     * Returns null for null or empty input and for any parse failure, including a missing "data"
     * field. It builds a new Moshi instance on each call.
     */
    fun parseErrorResponse(responseBody: String?): BinaryKeysResponse? {
        return try {
            if(!responseBody.isNullOrEmpty()) {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(BinaryKeysResponse::class.java)
                jsonAdapter.fromJson(responseBody)
            } else null
        } catch (e: Throwable) {
            null
        }
    }

}
