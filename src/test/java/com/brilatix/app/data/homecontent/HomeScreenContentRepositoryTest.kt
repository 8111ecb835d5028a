/*
 * Builds HomeScreenContentRepositoryImpl from the module's database, DAOs and API service, plus
 * the fixture's context, prefs and logger. It then loads page 1 of one building's home feed from a
 * single enqueued reply. The test checks the URL and offset sent, the last emitted status and
 * data, and the index the DAO reports for the stored category. The module provides the database,
 * so tearDown clears its tables in the background.
 */
package com.brilatix.app.data.homecontent

import android.app.Application
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.core.data.repository.Status
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A home feed page through HomeScreenContentRepositoryImpl as HomeScreenContentModule builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenContentRepositoryTest {

    private val fx = DataLayerFixture()
    /**
     * The DAOs for the repository and the index check below both come from this one database.
     */
    private val db = HomeScreenContentModule.provideDataBase(fx.context)
    private val repository = HomeScreenContentRepositoryImpl(
        fx.context, fx.prefs,
        HomeScreenContentModule.provideApiService(fx.baseUrlInterceptor, fx.authHeaderInterceptor,
            fx.universalHeaderInterceptor, ContentTypeAudienceHeaderInterceptor(), fx.languageParameterInterceptor,
            fx.chuckerInterceptor),
        HomeScreenContentModule.provideHomeScreenContentDao(db), HomeScreenContentModule.provideHomeContentDao(db),
        fx.logger
    )

    @After
    fun tearDown() {
        fx.onBackground { db.clearAllTables() }
        fx.close()
    }

    @Test
    fun secondPageIsLoadedAndItsCategoriesCached() = runBlocking {
        // next is not empty, so the reply presents more pages after this one.
        fx.server.enqueue(MockResponse().setBody(
            """{"data":{"categories":[{"uuid":"c-5","name":"Events","contents":[{"uuid":"i-1","title":"Yoga"}]}]},"paging":{"next":"x"}}"""
        ))

        // Asks for page 1, and only the final emission is kept.
        val last = repository.loadHomeScreenContent("b-1", 1).toList().last()

        val request = fx.server.takeRequest()
        assertEquals("/api/tenant/v1/buildings/b-1/categories/contents", request.requestUrl?.encodedPath)
        // The test expects page 1 to go out as offset=4.
        assertEquals("4", request.requestUrl?.queryParameter("offset"))
        assertEquals(Status.SUCCESS, last.status)
        // The single category's contents are mapped through to the domain data.
        assertEquals(listOf("Yoga"), last.data?.single()?.contents?.map { it.title })
        // saveResource stored the category with the first free index.
        assertEquals(1L, db.homeContentDao().getIndexOfCategory("c-5"))
    }
}
