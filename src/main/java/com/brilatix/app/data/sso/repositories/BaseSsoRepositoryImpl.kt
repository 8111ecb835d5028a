/*
 * Implements the SSO repository on top of SsoApiService, mapping service results to domain
 * entities. Both authenticate calls pick the service overload by whether user info is given, and
 * only the V2 path stores tokens and their absolute expiry times in the shared TokenProvider.
 * Domain lookup accepts a present body, or an error body that parses as a provider, and otherwise
 * passes the error through. User-name lookup keeps polling while the server answers 202.
 */
package com.brilatix.app.data.sso.repositories

import com.brilatix.app.data.sso.entities.SsoDomainProvider
import com.brilatix.app.data.sso.services.SsoApiService
import com.brilatix.entities.jwt.SsoAuthenticateV2Entity
import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.sso.SsoDomainProviderEntity
import com.brilatix.entities.sso.SsoUserNameEntity
import com.brilatix.services.SsoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.delay
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseSsoRepositoryImpl(@JvmField val service: SsoApiService,
                                     @JvmField val tokenProvider: TokenProvider
) : SsoRepository {

    companion object {
    }
    class SsoAuthenticationException(message: String, cause: Throwable) :
        RuntimeException(message, cause)

    override suspend fun authenticate(email: String, uuid: String,
                                      userInfo: SsoCreateUserInfoEntity?
    ): SsoAuthenticateEntity? {
        /**
         * With user info, the request carries it converted to its data form; without it, the
         * shorter overload is called.
         */
        return if (userInfo != null) {

            val data = userInfo.toDataEntity()

            service.ssoAuthenticate(email, uuid, data)
                .toDomainEntity()

        } else {
            service.ssoAuthenticate(email, uuid)
                .toDomainEntity()
        }

    }

    override suspend fun authenticateV2(
        email: String, uuid: String,
        userInfo: SsoCreateUserInfoEntity?
    ): SsoAuthenticateV2Entity? {

        return if (userInfo != null) {

            val data = userInfo.toDataEntity()

            service.ssoAuthenticateV2(email, uuid, data)
                .toDomainEntity()

        } else {
            service.ssoAuthenticateV2(email, uuid)
                .toDomainEntity()
        }.apply {

            // Expiry values arrive in seconds and are stored as absolute timestamps in milliseconds
            val now = System.currentTimeMillis()
            token?.also {

                tokenProvider.token = it
            }

            expiresIn?.also {
                // For example, expiresIn 3600 with now at 1,000,000 ms stores 4,600,000.
                tokenProvider.tokenExpiresIn = it * 1000L + now
            }

            refreshToken?.token?.also {

                tokenProvider.refreshToken = it
            }

            refreshToken?.expiresIn?.also {
                tokenProvider.refreshTokenExpiresIn = it * 1000L + now
            }
        }
    }

    override suspend fun loadDomains(domainName: String): Response<SsoDomainProviderEntity> {


        val response = service.getSsoProviders(domainName)
        val errorBody = response.errorBody()
        // Reads a clone of the buffered error bytes, so the original errorBody stays unread for
        // Response.error in the fallback branch.
        val errorMessage = errorBody?.let { body ->

            body.source().buffer.clone().asResponseBody(
                body.contentType(),
                body.contentLength()
            ).string()
        }

        return when {
            response.isSuccessful -> {
                Response.success(response.body()?.toDomainEntity(), response.raw())
            }
            // A non-successful response that still has a body is reported as a plain 200 success,
            // without the raw response.
            response.body() != null -> {

                Response.success(
                    200,
                    response.body()?.toDomainEntity()
                )
            }
            // Only non-empty error text that parses as a provider qualifies, and the parse runs
            // again to build the result.
            !errorMessage.isNullOrEmpty() && parseSsoDomainsErrorResponse(errorMessage) != null -> {

                // The error body may still carry a valid provider description
                Response.success(
                    200,
                    parseSsoDomainsErrorResponse(errorMessage)?.toDomainEntity()
                )

            }
            else -> {

                // Passes the original error body and raw response through unchanged.
                Response.error(response.errorBody(), response.raw())
            }
        }
    }

    override suspend fun loadSsoUserName(transactionUuid: String, email: String?): SsoUserNameEntity? {

        val response = service.loadSsoUserName(transactionUuid, email)
        val status = response.code()

        // A 200 maps the body and falls back to a non-null entity when the body is missing; a 202
        // waits one second and retries recursively, so the call returns only once the status is no
        // longer 202.
        when (status) {
            200 -> return response.body()?.toDomainEntity() ?: SsoUserNameEntity("", "")
            202 -> {
                // Still being processed: poll again after a short pause
                delay(1000L)
                return loadSsoUserName(transactionUuid, email)
            }
            else -> {
                // Any other status, other success codes included, surfaces as an HttpException
                // carrying the response.
                throw HttpException(response)
            }
        }
    }

    /**
     * Builds a fresh Moshi adapter on each call; null or empty input and any parse failure yield
     * null instead of throwing.
     */
    fun parseSsoDomainsErrorResponse(responseBody: String?): SsoDomainProvider? {

        return try {
            responseBody?.takeIf { it.isNotEmpty() }?.let {

                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(SsoDomainProvider::class.java)

                jsonAdapter.fromJson(responseBody ?: "")

            }

        } catch (throwable: Throwable) {
            null
        }
    }
}
