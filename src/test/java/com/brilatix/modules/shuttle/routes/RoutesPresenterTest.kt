/*
 * Drives the shuttle RoutesPresenter through a real ShuttleRepositoryImpl and an API service that
 * ShuttleModule builds with the fixture's interceptors against its MockWebServer. A fake view and
 * router record what the presenter hands them. Each test enqueues one canned response, then open
 * binds the view, starts loading with onViewCreated and pumps the main looper until setRoutes
 * arrives or five seconds pass.
 */
package com.brilatix.modules.shuttle.routes

import android.app.Application
import android.os.Looper
import com.brilatix.app.data.shuttle.di.ShuttleModule
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl

/** The shuttle routes screen's presenter against the routes endpoint (MockWebServer). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoutesPresenterTest {

    /**
     * The fixture owns the mock server, context and interceptors; it is closed after every test.
     */
    private val f = DataLayerFixture()

    @After
    fun stop() = f.close()

    /**
     * delivered is set on any setRoutes call, even with null, so the wait loop also ends when the
     * request fails.
     */
    private class View : RoutesContract.View {
        var shown: List<RouteEntity>? = null
        var delivered = false
        var loading = false
        override fun setRoutes(routes: List<RouteEntity>?) { shown = routes; delivered = true }
        override fun showLoading() { loading = true }
        override fun hideLoading() { loading = false }
        // One localization key is asked for; the returned texts are ignored.
        override fun getLocalizationKeys() = listOf("OK")
        override fun setLocalization(texts: Map<String, String>) = Unit
    }

    /**
     * Records a route the presenter opens; neither test taps one.
     */
    private class Router : RoutesContract.Router {
        var opened: RouteEntity? = null
        override fun openRoute(item: RouteEntity?) { opened = item }
        override fun finish() = Unit
    }

    private fun open(router: Router): View {
        val service = ShuttleModule.provideApiService(
            f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
            f.languageParameterInterceptor, f.chuckerInterceptor
        )
        // A SupervisorJob scope keeps one failed child coroutine from cancelling the others.
        val presenter = RoutesPresenter(
            router, ShuttleRepositoryImpl(service), LocalizedStringsProviderImpl(f.context), f.trackRepository,
            CoroutineScope(SupervisorJob()), CoroutinesModule.provideCoroutineDispatchers()
        )
        val view = View()
        // The view is bound before onViewCreated so the load's results have somewhere to go.
        presenter.bindView(view)
        presenter.onViewCreated()
        val end = System.currentTimeMillis() + 5000
        // idle() runs the tasks posted to the main looper; the 10 ms sleep gives background
        // dispatchers time to finish the request. On timeout the view comes back undelivered and
        // the asserts fail.
        while (!view.delivered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return view
    }

    @Test
    fun routesFromTheServerReachTheView() {
        // One route under data.routes with no paths; the presenter should pass it on unchanged by
        // name.
        f.server.enqueue(MockResponse().setBody("""{"data":{"routes":[{"id":"r-1","name":"Harbor loop","status":1,"paths":[]}]}}"""))
        val router = Router()

        val view = open(router)

        assertEquals("Harbor loop", view.shown!!.single().name)
        // Loading must be hidden again once the routes are shown.
        assertEquals(false, view.loading)
    }

    @Test
    fun aServerErrorStillReachesTheViewWithoutRoutes() {
        f.server.enqueue(MockResponse().setResponseCode(500))

        val view = open(Router())

        // A 500 still ends in a setRoutes call rather than silence.
        assertEquals(true, view.delivered)
        // null, not an empty list, is what the view gets on a server error.
        assertNull(view.shown)
        assertEquals(false, view.loading)
    }
}
