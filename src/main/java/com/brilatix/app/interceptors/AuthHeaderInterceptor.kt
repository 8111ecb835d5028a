/*
 * Adds a bearer Authorization header to outgoing requests and keeps the access token current when
 * a refresh token exists. With a usable refresh token, intercept gets a token through
 * resolveUpdatedToken and getUpdatedToken, sends the request, and on a 401 or 403 forces one
 * refresh and resends. Otherwise it attaches the stored token unchanged. Token checks and
 * refreshes run under a mutex shared by all instances, so concurrent requests wait for each other
 * instead of refreshing in parallel.
 */
package com.brilatix.app.interceptors

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.HttpException
import timber.log.Timber

class AuthHeaderInterceptor(
    private val context: Context,
    private val tokenProvider: TokenProvider,
    private val authRepository: AuthRepository,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : Interceptor {

    companion object {
        @JvmField
        val mutex = Mutex()
    }

    /**
     * Turns every failure into a blank token, which intercept reads as a signal to send without
     * the header. Only the two session-ending exceptions are also broadcast, synchronously, to
     * local receivers before returning.
     */
    private suspend fun resolveUpdatedToken(forceTokenRefresh: Boolean) =
        try {
            getUpdatedToken(forceTokenRefresh)
        } catch (exception: Throwable) {
            if (exception is RefreshTokenExpiredException || exception is InvalidTokenException) {
                Timber.e(exception, "Unable to get updated JWT")
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcastSync(
                        Intent("jwt_refresh_failed")
                            .putExtra("jwt_refresh_fail_reason", exception)
                    )
            }
            // Every failure path waits 1.5 seconds before the blank token is returned.
            delay(1500)
            ""
        }

    suspend fun getUpdatedToken(forceTokenRefresh: Boolean): String {
        mutex.withLock {
            val currentTimeInMillis = System.currentTimeMillis()

            val currentToken = tokenProvider.token

            // Throws only when both expiries are at or before now. For example, with access expiry
            // 1000, refresh expiry 5000 and now 3000, the check passes and the code goes on to a
            // refresh.
            if ((tokenProvider.tokenExpiresIn <= currentTimeInMillis)
                && (tokenProvider.refreshTokenExpiresIn <= currentTimeInMillis)
            ) {
                throw RefreshTokenExpiredException("Refresh token has expired")
            }

            // The cached token is reused only when no refresh is forced, the token is not blank
            // and it has not expired.
            if (!forceTokenRefresh && currentToken.isNotBlank() && tokenProvider.tokenExpiresIn > currentTimeInMillis) {
                return currentToken
            }

            // The refresh call runs on the IO dispatcher while the mutex is still held.
            return withContext(defaultDispatchersProvider.io) {
                try {
                    val updatedToken = authRepository.refreshToken(
                        token = currentToken, refreshToken = tokenProvider.refreshToken
                    )
                    updatedToken?.token ?: ""
                } catch (exception: Throwable) {
                    Timber.e(exception, "Unable to refresh JWT")
                    // A 401 or 403 from the refresh becomes InvalidTokenException. Any other error
                    // falls back to the current token, even an expired one.
                    if (exception is HttpException && exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        throw InvalidTokenException("Unable to refresh token, HTTP status code ${exception.code()}")
                    } else if (exception is HttpException && exception.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        throw InvalidTokenException("Unable to refresh token, HTTP status code ${exception.code()}")
                    } else {
                        currentToken
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The refresh path needs a non-blank refresh token and a refresh expiry of at least zero.
        // runBlocking holds the calling OkHttp thread until it finishes.
        return if (tokenProvider.refreshToken.isNotBlank() && tokenProvider.refreshTokenExpiresIn > -1L) {
            runBlocking {
                val updatedToken = resolveUpdatedToken(false)
                val request = chain.request()
                val newBuilder = request.newBuilder()
                if (updatedToken.isBlank()) {
                    return@runBlocking chain.proceed(newBuilder.build())
                }
                var response = chain.proceed(
                    newBuilder.header(
                        "Authorization", "bearer $updatedToken"
                    ).build()
                )
                // Retries only once, with a forced refresh. If that refresh yields a blank token,
                // the original 401 or 403 response is returned.
                if (response.code == HttpURLConnection.HTTP_FORBIDDEN || response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    val tokenAfterFailure = resolveUpdatedToken(true)
                    // Built from the request as it was sent, so header() replaces the old
                    // Authorization value instead of adding a second one.
                    val failureRequest = response.request.newBuilder()
                    if (tokenAfterFailure.isNotBlank()) {
                        response.close()
                        response = chain.proceed(
                            failureRequest.header(
                                "Authorization", "bearer $tokenAfterFailure"
                            ).build()
                        )
                    }
                }
                response
            }
        } else {
            val mainRequest = chain.request()
            val requestBuilder = mainRequest.newBuilder()
            val token = tokenProvider.token
            if (token.isNotBlank()) {
                requestBuilder.addHeader("Authorization", "bearer $token")
            }
            chain.proceed(requestBuilder.build())
        }
    }

    class InvalidTokenException(message: String) : RuntimeException(message)

    class RefreshTokenExpiredException(message: String) : RuntimeException(message)
}
