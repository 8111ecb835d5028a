/*
 * Drives MobileAccessRepositoryImpl over real HTTP against the fixture's mock web server. The API
 * service is built from the fixture's base-URL, auth, universal-header and Chucker interceptors.
 * Each test enqueues one canned response, calls one repository method, then takes the recorded
 * request to check what was sent.
 */
package com.brilatix.mobileaccess.data.mobileaccess

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mobile-access repository against the backend: an access code is fetched; a refused request-access call throws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileAccessRepositoryTest {

    private val f = DataLayerFixture()
    private val repository = MobileAccessRepositoryImpl(
        MobileAccessModule.provideApiService(
            MobileAccessApiServiceInfoProviderImpl(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor, f.chuckerInterceptor
            )
        )
    )

    @After
    fun tearDown() = f.close()

    @Test
    fun accessCodeFetchedForTheInstance() = runBlocking {
        // Only invitationCode is asserted below; the other fields just have to parse.
        f.server.enqueue(MockResponse().setBody("""{"data":{"value":"QR-1","invitationCode":"INV-1","expires_at":60}}"""))

        // The first argument must end up in the URL path and the last in the JSON body, as the
        // checks below show.
        val response = repository.getAccessCodes("inst-1", "dev-1", "grp-1", "MOBILE")

        assertTrue(response.isSuccessful)
        assertEquals("INV-1", response.body()!!.invitationCode)
        // With one response enqueued, the recorded request is the call just made.
        val request = f.server.takeRequest()
        assertEquals("/mobile-access/v1/instances/inst-1/users/current/access-codes", request.requestUrl?.encodedPath)
        assertTrue(request.body.readUtf8().contains("\"credential_type\":\"MOBILE\""))
    }

    @Test
    fun refusedAccessRequestThrows() = runBlocking {
        // A bare 500 with no body, which the repository turns into an exception instead of a
        // returned response.
        f.server.enqueue(MockResponse().setResponseCode(500))

        // runCatching keeps the exception so its message can be compared; no throw leaves null,
        // and the assertion then fails.
        val thrown = runCatching { repository.requestMobileAccess("b-1") }.exceptionOrNull()

        assertEquals("Unable to request access", thrown?.message)
        // A recorded path shows the request reached the server, so the exception came from the
        // refused response.
        assertFalse(f.server.takeRequest().path.isNullOrEmpty())
    }
}
