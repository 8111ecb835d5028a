/*
 * Fetches payment cards from a mock server through the repository and confirms they were written
 * to the Room card cache. The database comes from PaymentsModule with the fixture's context, and
 * both the payments DAO and the card DAO come from it. The user-info DAO and the logger come from
 * the fixture. After the flow completes, the cached cards are read back by id, and the recorded
 * request is checked for its path and the bearer token the fixture stored.
 */
package com.brilatix.app.data.payments

import android.app.Application
import com.brilatix.app.data.payments.di.PaymentsModule
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl
import com.brilatix.app.data.support.DataLayerFixture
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

/** List the payment cards: fetched from the server, then kept in the local card cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsRepositoryTest {

    private val f = DataLayerFixture()
    /**
     * This database is built through the module rather than as an in-memory instance, so tearDown
     * clears its tables for the next test.
     */
    private val database = PaymentsModule.provideDataBase(f.context)

    @After
    fun tearDown() {
        // The tables are cleared off the main thread with the fixture's helper, before the fixture
        // shuts the server and clears its own databases.
        f.onBackground { database.clearAllTables() }
        f.close()
    }

    @Test
    fun cardsFetchedAndCached() = runBlocking {
        f.server.enqueue(MockResponse().setBody("""[{"id":11,"card_brand":"visa","card_last_four":"4242","payment_gateway_id":2}]"""))
        val repository = PaymentsRepositoryImpl(
            PaymentsModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            PaymentsModule.provideDao(database),
            f.userInfoDao,
            PaymentsModule.providePaymentCardsDao(database),
            f.logger
        )

        // Collecting the whole flow means the cache write has happened before
        // getCachedPaymentCards is read.
        val emitted = repository.getPaymentCards().toList()

        assertEquals(Status.SUCCESS, emitted.last().status)
        assertEquals("4242", emitted.last().data!!.single().cardLastFour)
        // The JSON id 11 is read back from the cache as a Long.
        assertEquals(listOf(11L), repository.getCachedPaymentCards().map { it.id })
        val request = f.server.takeRequest()
        assertEquals("/api/tenant/v1/payments/cards", request.requestUrl?.encodedPath)
        // The expected header is the lowercase scheme followed by the token the fixture set on its
        // token provider.
        assertEquals("bearer jwt-1", request.getHeader("Authorization"))
    }
}
