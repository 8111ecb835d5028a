/*
 * Builds EventsRepositoryImpl from the module's API service and the events DAO of the shared
 * HomeScreenContentDatabase, then checks two PUT actions: attending an event and claiming an
 * offer. Each test enqueues one reply, then checks the method, the path, and what the repository
 * returns from the reply's data.
 */
package com.brilatix.app.data.homecontent

import android.app.Application
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** RSVP and offer claim through EventsRepositoryImpl as HomeScreenContentModule builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventsRepositoryTest {

    private val fx = DataLayerFixture()
    /**
     * ContentTypeAudienceHeaderInterceptor is created here directly; every other interceptor comes
     * from the fixture.
     */
    private val service = HomeScreenContentModule.provideApiService(fx.baseUrlInterceptor, fx.authHeaderInterceptor,
        fx.universalHeaderInterceptor, ContentTypeAudienceHeaderInterceptor(), fx.languageParameterInterceptor,
        fx.chuckerInterceptor)
    private val repository =
        EventsRepositoryImpl(service, HomeScreenContentModule.provideEventsDao(HomeScreenContentDatabase.getInstance(fx.context)))

    @After
    fun tearDown() = fx.close()

    @Test
    fun rsvpAcceptsAttendance() = runBlocking {
        fx.server.enqueue(MockResponse().setBody(
            """{"data":{"id":7,"uuid":"e-1","title":"Yoga","attendants":["u-1"]}}"""
        ))

        val event = repository.acceptAttendance("b-1", "e-1")

        val request = fx.server.takeRequest()
        assertEquals("PUT", request.method)
        // substringBefore('?') drops any query string, so only the path is compared.
        assertEquals("/api/tenant/v1/buildings/b-1/event-posts/e-1/attend", request.path?.substringBefore('?'))
        // The fixture's starting token jwt-1 is sent with the bearer prefix.
        assertEquals("bearer jwt-1", request.getHeader("Authorization"))
        assertEquals(listOf("u-1"), event.data?.attendants)
    }

    @Test
    fun claimOfferReturnsTheClaimedOffer() = runBlocking {
        fx.server.enqueue(MockResponse().setBody(
            """{"data":{"id":3,"uuid":"o-1","title":"Coffee","num_claims":1}}"""
        ))

        val offer = repository.claimOffer("b-1", "o-1")

        val request = fx.server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/api/tenant/v1/buildings/b-1/offers/o-1/claim", request.path?.substringBefore('?'))
        assertEquals("Coffee", offer.data?.title)
        // The reply's num_claims is expected as numClaims.
        assertEquals(1, offer.data?.numClaims)
    }
}
