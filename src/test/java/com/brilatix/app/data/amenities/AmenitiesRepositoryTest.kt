package com.brilatix.app.data.amenities

import android.app.Application
import com.brilatix.app.data.amenities.di.AmenitiesModule
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.core.data.repository.Status
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * List a building's amenities by category: empty categories are dropped, the rest sorted by name,
 * and the categories with their amenities are stored in Room and read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmenitiesRepositoryTest {

    private val f = DataLayerFixture()
    private val database = AmenitiesModule.provideDataBase(f.context)

    /** The database is one per process: a job test run before may have left its amenities. */
    @Before
    fun setUp() = f.onBackground { database.clearAllTables() }

    @After
    fun tearDown() {
        f.onBackground { database.clearAllTables() }
        f.close()
    }

    @Test
    fun categoriesLoadedAndCached() = runBlocking {
        val answer = MockResponse().setBody(
            """{"data":{"amenities":[
              {"category_uuid":"c-2","category_name":"Wellness","amenities":[{"amenity_uuid":"a-1","amenity_name":"Gym"}]},
              {"category_uuid":"c-3","category_name":"Empty","amenities":[]},
              {"category_uuid":"c-1","category_name":"Dining","amenities":[{"amenity_uuid":"a-2","amenity_name":"Cafe"}]}]},
              "paging":{"next":""}}"""
        )
        f.server.enqueue(answer)
        val repository = AmenitiesRepositoryImpl(
            AmenitiesModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            AmenitiesModule.provideDao(database)
        )

        val emitted = repository.loadAmenitiesByCategory("b-1", 0).toList()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), emitted.map { it.status })
        assertEquals(listOf("Dining", "Wellness"), emitted.last().data!!.map { it.name })
        val cached = database.amenityDao().readResource()
        assertEquals(listOf("Cafe", "Gym"), cached.sortedBy { it.name }.map { it.amenities!!.single().name })
        assertEquals("/api/tenant/v1/buildings/b-1/amenities", f.server.takeRequest().requestUrl?.encodedPath)
        // A refresh with the same answer replaces the stored categories instead of adding to them.
        f.server.enqueue(answer)
        repository.loadAmenitiesByCategory("b-1", 0).toList()
        assertEquals(listOf("Cafe", "Gym"), database.amenityDao().readResource().sortedBy { it.name }.map { it.amenities!!.single().name })
    }
}
