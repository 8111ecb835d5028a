/*
 * Holds sign-up form values in a mutable serializable object and maps them to a SignUpRequest;
 * userUuid, isUserNameSkipped, isSsoUser, buildingStatus and flowName stay local and are not
 * copied.
 */
package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpRequest
import java.io.Serializable

/**
 * Terms acceptance defaults to true, email consent to false.
 */
data class SignUpEntity(
        var email: String? = null,
        var password: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var buildingId: Long? = null,
        var buildingUuid: String? = null,
        var userTypeId: Int? = null,
        var avatarUrl: String? = null,
        val userUuid: String? = null,
        var isTermAccepted: Boolean? = true,
        var isEmailAccepted: Boolean? = false,
        var isUserNameSkipped: Boolean = false,
        var isSsoUser: Boolean = false,
        var buildingStatus: Int? = null,
        var flowName: String? = null
) : Serializable {
      fun toDataEntity(): SignUpRequest {
            // Arguments are positional, so their order must match SignUpRequest's constructor;
            // several neighbours are String?, so a swap would still compile.
            return SignUpRequest(
                    email,
                    password,
                    firstName,
                    lastName,
                    buildingId,
                    buildingUuid,
                    userTypeId,
                    avatarUrl,
                    isTermAccepted,
                    isEmailAccepted
            )
      }
}
