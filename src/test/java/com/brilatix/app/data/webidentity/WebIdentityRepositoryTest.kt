/*
 * Builds WebIdentityRepositoryImpl from both services the DI module provides and checks one
 * session request against the mock server. The app id lands in the path, the building uuid is the
 * whole JSON body, and the token is unwrapped from the nested data.session object of the reply.
 */
package com.brilatix.app.data.webidentity

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.webidentity.di.WebIdentityModule
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A mini-app asks for a session: the building goes in the body, the session token comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebIdentityRepositoryTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun getsASessionTokenForAMiniApp() = runBlocking {
        f.server.enqueue(MockResponse().setBody("""{"data":{"session":{"token":"session-1"}}}"""))
        val repository = WebIdentityRepositoryImpl(
            WebIdentityModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            WebIdentityModule.provideWebViewConfigApiService(
                f.authHeaderInterceptor, f.universalHeaderInterceptor, f.chuckerInterceptor
            )
        )

        val session = repository.getSession("app-1", "b-1")

        assertEquals("session-1", session.token)
        val request = f.server.takeRequest()
        assertEquals("/api/tenant/v1/apps/app-1/sessions", request.requestUrl?.encodedPath)
        // The body must match exactly, so extra fields or a different key name fail the test.
        assertEquals("""{"building_uuid":"b-1"}""", request.body.readUtf8())
    }
}
