/*
 * Two cases for the update-blocker repository, each using a bare MockWebServer and an
 * interceptor-free service. A success reply wrapped in data.whitelabels must produce a loading
 * emission, then a success with the parsed store URL, and the request path must carry the brand
 * identifier. A 500 reply must end the flow in an error with no data, rather than throwing out of
 * toList.
 */
package com.brilatix.app.data.updateblocker

import android.app.Application
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService
import com.brilatix.core.data.repository.Status
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The brand's update-blocker settings: loading first, then the white labels from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateBlockerRepositoryTest {

    /**
     * One server per test instance; each test builds its own service against it, and tearDown
     * shuts it down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loadsBrandWhitelabels() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"whitelabels":[{"uuid":"w-1","android_url":"https://store/app","brand_identifier":"CORETRUST"}]}}"""
        ))
        val service = APIServiceFactory.createService(
            emptyList(), server.url("/").toString(),
            APIServiceFactory.makeOkHttpClient(emptyList(), emptyList()), UpdateBlockerApiService::class.java
        )

        // Collecting the whole flow keeps every emission so their order can be compared.
        val emitted = UpdateBlockerRepositoryImpl(service).getUpdateBlockerWhitelabel("CORETRUST").toList()

        // The brand identifier appears as a path segment, and matching the full path also means no
        // query string was sent.
        assertEquals("/api/tenant/v1/brands/CORETRUST/update-blocker", server.takeRequest().path)
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), emitted.map { it.status })
        assertEquals("https://store/app", emitted.last().data?.single()?.androidUrl)
    }

    @Test
    fun serverErrorBecomesErrorResource() = runBlocking {
        // No body is set; only the status code drives this case.
        server.enqueue(MockResponse().setResponseCode(500))
        val service = APIServiceFactory.createService(
            emptyList(), server.url("/").toString(),
            APIServiceFactory.makeOkHttpClient(emptyList(), emptyList()), UpdateBlockerApiService::class.java
        )

        // If the HTTP failure escaped as an exception, toList would throw and the test would fail
        // before these asserts.
        val last = UpdateBlockerRepositoryImpl(service).getUpdateBlockerWhitelabel("CORETRUST").toList().last()

        assertEquals(Status.ERROR, last.status)
        assertEquals(null, last.data)
    }
}
