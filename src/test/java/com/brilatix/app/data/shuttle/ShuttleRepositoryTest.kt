/*
 * Loads shuttle routes through the repository's flow against a mock server. The single reply wraps
 * the routes inside a data object. The whole flow is collected so the emission order can be
 * checked: one loading state, then one success carrying the mapped routes. A route with an empty
 * paths list must still map, and the recorded request path is checked last.
 */
package com.brilatix.app.data.shuttle

import android.app.Application
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl
import com.brilatix.core.data.repository.Status
import com.brilatix.app.data.shuttle.di.ShuttleModule
import com.brilatix.app.data.support.DataLayerFixture
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shuttle routes list: loading first, then the server's routes as domain entities. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShuttleRepositoryTest {

    private val f = DataLayerFixture()
    private val server = f.server

    @After
    fun stop() = f.close()

    @Test
    fun routesLoadedFromServer() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"routes":[{"id":"r-1","name":"Harbor loop","status":1,"paths":[]}]}}"""))
        val service = ShuttleModule.provideApiService(
            f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
            f.languageParameterInterceptor, f.chuckerInterceptor
        )

        val emitted = ShuttleRepositoryImpl(service).loadRoutes().toList()

        // Comparing the full status list also fails on any extra emission, such as a second
        // loading state or an error.
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), emitted.map { it.status })
        // single() fails if the mapping yields anything other than exactly one route.
        assertEquals("Harbor loop", emitted.last().data!!.single().name)
        assertEquals("/api/tenant/v1/shuttle/routes", server.takeRequest().requestUrl?.encodedPath)
    }
}
