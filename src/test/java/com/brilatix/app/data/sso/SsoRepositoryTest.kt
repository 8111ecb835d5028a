/*
 * Sends an SSO v2 sign-in through the repository and checks both sides of it. On the way out, the
 * request's path, uuid query and JSON body are checked. The reply carries an access token with an
 * expiry in seconds and a nested refresh token. The repository must store both tokens on the
 * fixture's token provider, replacing the values the fixture created it with.
 */
package com.brilatix.app.data.sso

import android.app.Application
import com.brilatix.app.data.sso.di.SsoModule
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign in through SSO (v2): the new account's details go out, the returned tokens are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SsoRepositoryTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun authenticateV2StoresTheReturnedTokens() = runBlocking {
        f.server.enqueue(
            MockResponse().setBody(
                """{"email":"ada@example.com","uuid":"t-1","token":"jwt-sso","expires_in":3600,
                   "refresh_token":{"token":"refresh-sso","expires_in":7200}}"""
            )
        )
        val repository = SsoRepositoryImpl(
            SsoModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            f.tokenProvider
        )
        // Captured before the call so the expiry check has a lower bound: 3600 seconds in the
        // reply must become at least before plus 3,600,000 ms, so an expiry kept in raw seconds
        // fails.
        val before = System.currentTimeMillis()

        // Only the building and first name are set on the user info; the body check below looks
        // for the building under its snake_case key.
        repository.authenticateV2("ada@example.com", "t-1", SsoCreateUserInfoEntity(buildingUuid = "b-1", firstName = "Ada"))

        val request = f.server.takeRequest()
        assertEquals("/api/sso/v2/authenticate", request.requestUrl?.encodedPath)
        assertEquals("t-1", request.requestUrl?.queryParameter("uuid"))
        // readUtf8 consumes the recorded body buffer, so the body can be read only once per
        // request.
        assertTrue(request.body.readUtf8().contains("\"building_uuid\":\"b-1\""))
        assertEquals("jwt-sso", f.tokenProvider.token)
        assertEquals("refresh-sso", f.tokenProvider.refreshToken)
        assertTrue(f.tokenProvider.tokenExpiresIn >= before + 3_600_000L)
    }
}
