/*
 * Wraps the four nullable fields of a sign-up response and maps them one-to-one, in order, into
 * the data layer's SignUpResponse.
 */
package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpResponse
import java.io.Serializable

data class SignUpResponseEntity(
        val message: String?,
        val path: String?,
        val statusCode: Int?,
        val timestamp: String?
) : Serializable {

      fun toDataEntity(): SignUpResponse {
            return SignUpResponse(
                    message,
                    path,
                    statusCode,
                    timestamp
            )
      }
}
