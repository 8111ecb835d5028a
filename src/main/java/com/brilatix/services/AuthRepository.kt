/*
 * Declares the authentication contract: password login and sign-up in two versions, building
 * lookup for sign-up, email validation, white-label config, token checks, refresh and upgrade, and
 * logout with database clearing. Results come back in three shapes: a Flow of Resource, a nullable
 * entity, or a raw Retrofit Response.
 */
package com.brilatix.services

import android.accounts.AuthenticatorException
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.auth.AuthEntity
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.jwt.JwtV3TokenEntity
import com.brilatix.entities.jwt.LoginV2Entity
import com.brilatix.entities.jwt.SignUpV2Entity
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.SignUpResponseEntity
import com.brilatix.entities.signup.v2.SignUpResponseEntityV2
import com.brilatix.entities.whitelabel.WhitelabelConfigEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface AuthRepository {

    /**
     * Only login returns a Flow of Resource. The other calls suspend and return their value
     * directly.
     */
    suspend fun login(email: String, password: String): Flow<Resource<AuthEntity>>

    suspend fun loginV2(email: String, password: String): LoginV2Entity?

    suspend fun register(signUpEntity: SignUpEntity): SignUpAuthEntity?

    suspend fun registerV2(signUpEntity: SignUpEntity): SignUpV2Entity?

    suspend fun getGuestBuilding(): List<SignupBuildingEntity>?

    suspend fun getBuildingsByEmail(email: String): List<SignupBuildingEntity>?

    suspend fun validateEmail(email: String): Response<SignUpResponseEntity>

    /**
     * Both validation calls return the Retrofit Response itself, so callers must check the HTTP
     * status and a body that may be null.
     */
    suspend fun validateEmailV2(email: String): Response<SignUpResponseEntityV2>

    suspend fun getWhitelabelConfig(appBrand: String): WhitelabelConfigEntity?

    suspend fun clearDatabases()

    suspend fun logout()

    suspend fun isAuthTokenExists(): Boolean

    suspend fun refreshToken(token: String, refreshToken: String): JwtV3TokenEntity?

    suspend fun upgradeJwtToken(token: String): JwtV3TokenEntity?

    @Throws(AuthenticatorException::class)
    suspend fun getAuthToken(): String?
}
