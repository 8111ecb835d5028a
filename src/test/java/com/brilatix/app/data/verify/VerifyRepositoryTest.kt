/*
 * Checks that VerifyRepositoryImpl, built on the module's API service against the fixture's mock
 * server, turns a 422 reply into a Retrofit HttpException carrying that status. It also checks
 * that the code is sent as a query parameter on the verification path.
 */
package com.brilatix.app.data.verify

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.verify.di.VerifyModule
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Verify the sign-up e-mail code: a refused code reaches the caller as an HTTP error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifyRepositoryTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun refusedCodeThrowsWithTheServerStatus() = runBlocking {
        f.server.enqueue(MockResponse().setResponseCode(422).setBody("""{"message":"invalid code"}"""))
        val repository = VerifyRepositoryImpl(
            VerifyModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            )
        )

        try {
            repository.validateCode(1111)
            // fail throws an AssertionError, which the HttpException catch does not swallow, so a
            // call that returns normally fails the test.
            fail("a refused code must throw")
        } catch (e: HttpException) {
            assertEquals(422, e.code())
        }
        // The request is read after the exception, which shows that the code still reached the
        // server as code=1111.
        val request = f.server.takeRequest()
        assertEquals("/api/tenant/v1/users/current/verification", request.requestUrl?.encodedPath)
        assertEquals("1111", request.requestUrl?.queryParameter("code"))
    }
}
