/*
 * Tests the utility-buttons repository without the shared fixture. It uses a bare MockWebServer, a
 * service from APIServiceFactory with no interceptors, plain SharedPreferences, an in-memory
 * UtilityButtonsDatabase and a logger that does nothing. Loading for a building must hit the
 * traits endpoint, and the flow's last emission must carry the buttons in server order. A later
 * cached read for the same building must return both uuids from Room.
 */
package com.brilatix.app.data.traits

import android.app.Application
import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl
import com.brilatix.app.data.traits.services.UtilityButtonsApiService
import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.localogger.LocalLoggerOverviewEntity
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

/** Utility buttons: fetched from the traits endpoint, stored in Room, then read back from the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilityButtonsRepositoryTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * This in-memory database is built without allowMainThreadQueries and is discarded when
     * tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, UtilityButtonsDatabase::class.java).build()

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    @Test
    fun loadsButtonsFromServerAndCachesThem() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"data":{"utility_buttons":[{"uuid":"u-1","name":"Visitors","order":1},{"uuid":"u-2","name":"Parking","order":2}]}}"""
        ))
        // Empty interceptor lists mean no auth, header or base-URL rewriting; requests go straight
        // to the server root given here.
        val service = APIServiceFactory.createService(
            emptyList(), server.url("/").toString(),
            APIServiceFactory.makeOkHttpClient(emptyList(), emptyList()), UtilityButtonsApiService::class.java
        )
        // A separate preferences file named test, independent of the fixture's preferences.
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        val repository = UtilityButtonsRepositoryImpl(prefs, service, db.traitsDao(), NoLogs)

        // Only the last emission is checked, so any loading emissions before it do not matter.
        val last = repository.loadUtilityButtons("b-1").toList().last()

        // RecordedRequest.path includes the query string, so equality here also means no query was
        // added.
        assertEquals("/api/tenant/v1/buildings/b-1/traits", server.takeRequest().path)
        assertEquals(Status.SUCCESS, last.status)
        assertEquals(listOf("Visitors", "Parking"), last.data?.map { it.name })
        // Sorted so the check does not depend on the order of the cached read.
        assertEquals(listOf("u-1", "u-2"), repository.loadCachedUtilityButtons("b-1").map { it.uuid }.sorted())
    }

    /**
     * A LocalLoggerListener that records nothing: its lists are empty, both flags are off, log and
     * clear do nothing, and export returns an empty string.
     */
    private object NoLogs : LocalLoggerListener {
        override val logs: List<LocalLoggerDataEntity?> = emptyList()
        override val accessOverviewData: List<LocalLoggerOverviewEntity?> = emptyList()
        override val enableEmbrace = false
        override val enableHelix = false
        override fun log(locaLoggerData: LocalLoggerDataEntity, sendHelix: Boolean) = Unit
        override fun isRealSdk(sdk: String) = false
        override fun clearLogs() = Unit
        override fun exportLogs(logType: String) = ""
    }
}
