/*
 * Exercises the office-request repository against one mock server that answers in queue order. The
 * first reply is a single request object for the booking POST, and the second is a JSON array
 * holding the same object for the listing call. Booking returns the parsed entity directly, while
 * listing is a flow collected to the end. The recorded requests are then taken in call order: the
 * first is checked as a POST, and the second is checked for its path and date query.
 */
package com.brilatix.app.data.officecapacity

import android.app.Application
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule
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

/** An office request is booked, then listed for its date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficeCapacityRepositoryTest {

    private val f = DataLayerFixture()
    private val server = f.server

    @After
    fun stop() = f.close()

    @Test
    fun bookedRequestIsListed() = runBlocking {
        // The same JSON is the booking reply and, wrapped in brackets on the next line, the
        // one-item list reply.
        val request = """{"uuid":"o-1","date_requested":"2026-12-17","priority_id":2,"approval_status_id":1}"""
        server.enqueue(MockResponse().setBody(request))
        server.enqueue(MockResponse().setBody("[$request]"))
        // The auth and base-URL interceptors come in a different order here than in the other
        // modules' calls; the positions must match this module's parameter list.
        val service = OfficeCapacityModule.provideApiService(
            f.authHeaderInterceptor, f.baseUrlInterceptor, f.universalHeaderInterceptor,
            f.languageParameterInterceptor, f.chuckerInterceptor
        )
        val repository = OfficeCapacityRepositoryImpl(service)

        // This suspend call finishes before the listing starts, so it consumes the first queued
        // reply.
        val booked = repository.addOfficeRequest(
            AddOfficeRequestBodyEntity("c-1", "b-1", "Sales", "2026-12-17", "09:00", 2, "Team day", listOf("a-1"))
        )
        // Made after the booking has completed, so this call receives the second reply, the array.
        val listed = repository.getOfficeRequests(GetOfficeRequestEntity("c-1", "b-1", "2026-12-17", null)).toList()

        assertEquals("o-1", booked.uuid)
        assertEquals(Status.SUCCESS, listed.last().status)
        assertEquals(listOf("o-1"), listed.last().data!!.map { it.uuid })
        // MockWebServer hands out recorded requests in arrival order, so this first takeRequest is
        // the booking.
        assertEquals("POST", server.takeRequest().method)
        val listUrl = server.takeRequest().requestUrl!!
        assertEquals("/api/tenant/v1/attendance/office-requests", listUrl.encodedPath)
        assertEquals("2026-12-17", listUrl.queryParameter("date"))
    }
}
