/*
 * Tests the company directory presenter's paging against a mock server and a real companies Room
 * database. The company path includes a building uuid, so the test first saves a user whose
 * default building is "b-1" and loads the buildings through the real buildings repository. It then
 * queues one companies page whose `next` is null and calls `loadData` for pages 0, 1 and 2. The
 * bound view records the names passed to each `setCompanies` call and counts each `showLoading`
 * call. A router proxy fails the test if the presenter uses the router at all.
 */
package com.brilatix.modules.companies

import android.app.Application
import android.os.Looper
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.companies.database.CompaniesDatabase
import com.brilatix.app.data.companies.di.CompaniesModule
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.core.data.repository.coroutines.CoroutinesModule
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.presenter.CompaniesPresenter
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Company directory paging: a page with no next link is the last; later pages are not asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompaniesPresenterTest {

    /**
     * The fixture provides the mock server, the DAOs, the preferences, the logger and the
     * interceptors.
     */
    private val f = DataLayerFixture()
    /**
     * Each `setCompanies` call adds one list of names; a null list is recorded as an empty one.
     */
    private val shown = mutableListOf<List<String?>>()
    private var loadingCalls = 0

    /**
     * Builds an interface proxy that throws and names the method on any call. `reified` is needed
     * so the proxy can read `T::class.java`.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, m, _ -> error("unexpected call ${m.name}") } as T

    @After
    fun tearDown() {
        // Room refuses database work on the main thread by default, so the tables are cleared
        // through the fixture's background runner before the fixture closes.
        f.onBackground { CompaniesDatabase.getInstance(f.context).clearAllTables() }
        f.close()
    }

    /**
     * Waits until `shown` holds at least `count` lists, or until five seconds pass, pumping the
     * main looper between sleeps.
     */
    private fun waitFor(count: Int) {
        val until = System.currentTimeMillis() + 5000
        while (shown.size < count && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun lastPageStopsPaging() {
        val buildings = BuildingsPublicRepositoryImpl(
            BuildingsModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            f.userInfoDao, f.buildingsDao,
            UserInfoModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            f.logger, CoroutinesModule.provideCoroutineScope(), CoroutinesModule.provideCoroutineDispatchers()
        )
        // The buildings response is queued before `loadRemoteBuildings` runs, so that call is the
        // one that receives it.
        f.server.enqueue(MockResponse().setBody("""{"data":{"buildings":[{"uuid":"b-1","name":"One Harbor"}]}}"""))
        runBlocking {
            // Saves user 7 with default building "b-1", then fetches the buildings; both calls run
            // inside `runBlocking`.
            f.userInfoDao.saveResource(UserInfoDb(id = 7, uuid = "u-7", defaultBuildingUuid = "b-1"))
            buildings.loadRemoteBuildings()
        }
        // Takes the buildings request off the queue, so the `takeRequest` below returns the
        // companies request.
        f.server.takeRequest()
        // A null `next` marks this page as the last, so page 1 is expected to come back empty
        // without a request.
        f.server.enqueue(
            MockResponse().setBody("""{"data":{"companies":[{"uuid":"c-1","name":"Acme Bakery"}]},"paging":{"next":null}}""")
        )
        val presenter = CompaniesPresenter(
            unused<CompaniesContract.Router>(),
            CompaniesRepositoryImpl(
                f.context,
                CompaniesModule.provideApiService(
                    f.authHeaderInterceptor, f.baseUrlInterceptor, f.universalHeaderInterceptor,
                    f.languageParameterInterceptor, f.chuckerInterceptor
                ),
                CompaniesDatabase.getInstance(f.context).companiesDao(),
                f.logger
            ),
            buildings, f.prefs, LocalizedStringsProviderImpl(f.context), f.trackRepository,
            CoroutinesModule.provideCoroutineScope(), CoroutinesModule.provideCoroutineDispatchers()
        )
        presenter.bindView(object : CompaniesContract.View {
            override fun setCompanies(companies: List<CompanyEntity>?) { shown += companies.orEmpty().map { it.name } }
            override fun showLoading() { loadingCalls++ }
            override fun hideLoading() = Unit
            override fun getLocalizationKeys(): List<String> = emptyList()
            override fun setLocalization(texts: Map<String, String>) = Unit
        })

        presenter.loadData(0)
        waitFor(1)
        presenter.loadData(1)
        waitFor(2)
        // Nothing more should reach the view here, so one looper pass is enough and the test does
        // not wait; `shown` must stay at two lists.
        presenter.loadData(2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf("Acme Bakery"), emptyList<String?>()), shown)
        // Three `loadData` calls produce only two `showLoading` calls.
        assertEquals(2, loadingCalls)
        assertEquals("/api/tenant/v1/buildings/b-1/companies", f.server.takeRequest().requestUrl?.encodedPath)
        // Two requests in total, one for the buildings and one for the companies page, so pages 1
        // and 2 never reached the server.
        assertEquals(2, f.server.requestCount)
    }
}
