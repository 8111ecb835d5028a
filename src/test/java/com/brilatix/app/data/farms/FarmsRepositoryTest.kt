/*
 * Builds FarmsApiService directly with APIServiceFactory, using the server root as base URL and no
 * interceptors, so none of the fixture's headers or parameters apply. It then checks the path
 * requested and the last value loadFarms emits.
 */
package com.brilatix.app.data.farms

import android.app.Application
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl
import com.brilatix.app.data.farms.services.FarmsApiService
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

/** The developer farm picker's list of backend farms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FarmsRepositoryTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loadsFarms() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"url":"https://farm-a.example","description":"Farm A"}]"""))
        val service = APIServiceFactory.createService(
            emptyList(), server.url("/").toString(),
            APIServiceFactory.makeOkHttpClient(emptyList(), emptyList()), FarmsApiService::class.java
        )

        // Only the last emission is checked; any earlier loading emissions are ignored.
        val last = FarmsRepositoryImpl(service).loadFarms().toList().last()

        // The whole path is compared, query string included, because no interceptor here adds
        // parameters.
        assertEquals("/api/farms", server.takeRequest().path)
        assertEquals(Status.SUCCESS, last.status)
        assertEquals("Farm A", last.data?.single()?.description)
    }
}
