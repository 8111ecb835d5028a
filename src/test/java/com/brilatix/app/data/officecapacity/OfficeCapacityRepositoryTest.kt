package com.brilatix.app.data.officecapacity

import android.app.Application
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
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

/** An office request is booked, then listed for its date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficeCapacityRepositoryTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun bookedRequestIsListed() = runBlocking {
        val request = """{"uuid":"o-1","date_requested":"2026-12-17","priority_id":2,"approval_status_id":1}"""
        server.enqueue(MockResponse().setBody(request))
        server.enqueue(MockResponse().setBody("[$request]"))
        val service = APIServiceFactory.makeRestService<OfficeCapacityApiService>(isDebug = false, baseUrl = server.url("/").toString())
        val repository = OfficeCapacityRepositoryImpl(service)

        val booked = repository.addOfficeRequest(
            AddOfficeRequestBodyEntity("c-1", "b-1", "Sales", "2026-12-17", "09:00", 2, "Team day", listOf("a-1"))
        )
        val listed = repository.getOfficeRequests(GetOfficeRequestEntity("c-1", "b-1", "2026-12-17", null)).toList()

        assertEquals("o-1", booked.uuid)
        assertEquals(Status.SUCCESS, listed.last().status)
        assertEquals(listOf("o-1"), listed.last().data!!.map { it.uuid })
        assertEquals("/api/tenant/v1/attendance/office-requests", server.takeRequest().path)
        assertEquals("/api/tenant/v1/attendance/office-requests?date=2026-12-17&company_uuid=c-1&building_uuid=b-1", server.takeRequest().path)
    }
}
