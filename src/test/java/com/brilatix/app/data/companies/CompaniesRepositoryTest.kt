/*
 * Builds CompaniesRepositoryImpl over the module's API service, the shared CompaniesDatabase
 * instance and the fixture logger. It fetches one company from the mock server, then reads it back
 * through the cached method. The database comes from getInstance and so lives for the whole
 * process, which is why tearDown clears its tables.
 */
package com.brilatix.app.data.companies

import android.app.Application
import com.brilatix.app.data.companies.database.CompaniesDatabase
import com.brilatix.app.data.companies.di.CompaniesModule
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl
import com.brilatix.app.data.support.DataLayerFixture
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Open a tenant company: fetched by uuid, stored, then read back from the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompaniesRepositoryTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() {
        // Room rejects clearAllTables on the main thread, so it runs in the background.
        f.onBackground { CompaniesDatabase.getInstance(f.context).clearAllTables() }
        f.close()
    }

    @Test
    fun fetchesACompanyAndCachesIt() = runBlocking {
        f.server.enqueue(
            MockResponse().setBody("""{"data":{"uuid":"c-1","name":"Acme Bakery","is_vendor":true,"type":"retail"}}""")
        )
        val repository = CompaniesRepositoryImpl(
            f.context,
            CompaniesModule.provideApiService(
                f.authHeaderInterceptor, f.baseUrlInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            CompaniesDatabase.getInstance(f.context).companiesDao(),
            f.logger
        )

        val company = repository.getCompanyByUuid("c-1")

        assertEquals("Acme Bakery", company.name)
        // The uuid is expected as the last segment of the request path.
        assertEquals("/api/tenant/v1/companies/c-1", f.server.takeRequest().requestUrl?.encodedPath)
        // Only one reply was enqueued, so this read is expected to be served from the stored row.
        val cached = repository.getCachedCompanyByUuid("c-1")
        assertEquals(true, cached.isVendor)
        // is_vendor and type appear only in the fetched reply, so matching them shows those fields
        // were stored.
        assertEquals("retail", cached.type)
    }
}
