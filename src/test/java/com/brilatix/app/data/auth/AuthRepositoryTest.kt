/*
 * Tests the sign-in and token refresh flows against the fixture's MockWebServer: sign-in goes
 * through the repository, and refresh goes through the fixture's auth header interceptor on a bare
 * OkHttp client. Each test enqueues replies in the order the code is expected to ask for them,
 * then reads the requests back in that same order with takeRequest. The fixture's token provider
 * is the state that the interceptor and the asserts share, and the asserts expect it to start with
 * the token jwt-1.
 */
package com.brilatix.app.data.auth

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign in (v2) and token refresh through AuthRepositoryImpl as AuthModule builds its service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own fixture, server
     * and token provider.
     */
    private val fx = DataLayerFixture()
    private val repository = fx.authRepository

    @After
    fun tearDown() = fx.close()

    @Test
    fun signInV2StoresBothTokens() = runBlocking {
        fx.server.enqueue(MockResponse().setBody(
            """{"token":"jwt-new","expires_in":3600,"refresh_token":{"token":"refresh-new","expires_in":7200}}"""
        ))

        val login = repository.loginV2("ann@example.com", "secret")

        val request = fx.server.takeRequest()
        // substringBefore('?') drops any query string, so only the path is compared.
        assertEquals("/api/auth/v2/login", request.path?.substringBefore('?'))
        // The body is matched with contains, so field order and any other fields don't matter.
        assertTrue(request.body.readUtf8().contains("\"email\":\"ann@example.com\""))
        assertEquals("jwt-new", login.token)
        assertEquals("jwt-new", fx.tokenProvider.token)
        assertEquals("refresh-new", fx.tokenProvider.refreshToken)
        // Only checks that the stored expiry lies after the current time, not its exact value.
        assertTrue(fx.tokenProvider.tokenExpiresIn > System.currentTimeMillis())
    }

    @Test
    fun expiredTokenIsRefreshedBeforeTheRequest() {
        // Puts the expiry one second in the past, so the interceptor treats the token as expired
        // before the first call.
        fx.tokenProvider.tokenExpiresIn = System.currentTimeMillis() - 1_000L
        fx.server.enqueue(MockResponse().setBody(
            """{"token":"jwt-2","expires_in":3600,"refresh_token":{"token":"refresh-2","expires_in":7200}}"""
        ))
        // The first reply answers the refresh and this one answers the original call, so their
        // order matters.
        fx.server.enqueue(MockResponse().setBody("{}"))
        val client = OkHttpClient.Builder().addInterceptor(fx.authHeaderInterceptor).build()

        // No runBlocking is needed here: execute blocks, and close releases the response.
        client.newCall(Request.Builder().url(fx.server.url("/api/users/current")).build()).execute().close()

        val refresh = fx.server.takeRequest()
        assertEquals("/api/auth/v2/refresh", refresh.path?.substringBefore('?'))
        // The refresh call is expected to carry the old token jwt-1 as it is, without the bearer
        // prefix that the retried call gets.
        assertEquals("jwt-1", refresh.getHeader("Authorization"))
        assertEquals("bearer jwt-2", fx.server.takeRequest().getHeader("Authorization"))
        assertEquals("refresh-2", fx.tokenProvider.refreshToken)
    }

    /** A refresh answer without expiry times (JSON nulls) still gives the new tokens. */
    @Test
    fun refreshAnswerWithNullExpiriesIsTaken() {
        fx.tokenProvider.tokenExpiresIn = System.currentTimeMillis() - 1_000L
        fx.server.enqueue(MockResponse().setBody(
            """{"token":"jwt-2","expires_in":null,"refresh_token":{"token":"refresh-2","expires_in":null}}"""
        ))
        fx.server.enqueue(MockResponse().setBody("{}"))

        OkHttpClient.Builder().addInterceptor(fx.authHeaderInterceptor).build()
            .newCall(Request.Builder().url(fx.server.url("/api/users/current")).build()).execute().close()

        // Discards the refresh request, so the next takeRequest returns the original call.
        fx.server.takeRequest()
        assertEquals("bearer jwt-2", fx.server.takeRequest().getHeader("Authorization"))
        assertEquals("refresh-2", fx.tokenProvider.refreshToken)
    }

    @Test
    fun unauthorizedReplyForcesOneRefreshAndRetry() {
        // Three replies, so three requests: the 401, the refresh, and the retry of the original
        // call.
        fx.server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"expired"}"""))
        fx.server.enqueue(MockResponse().setBody(
            """{"token":"jwt-3","expires_in":3600,"refresh_token":{"token":"refresh-3","expires_in":7200}}"""
        ))
        fx.server.enqueue(MockResponse().setBody("{}"))
        val client = OkHttpClient.Builder().addInterceptor(fx.authHeaderInterceptor).build()

        val code = client.newCall(Request.Builder().url(fx.server.url("/api/users/current")).build()).execute().use { it.code }

        assertEquals("bearer jwt-1", fx.server.takeRequest().getHeader("Authorization"))
        assertEquals("/api/auth/v2/refresh", fx.server.takeRequest().path?.substringBefore('?'))
        assertEquals("bearer jwt-3", fx.server.takeRequest().getHeader("Authorization"))
        // The caller sees only the retry's 200, never the 401.
        assertEquals(200, code)
    }
}
