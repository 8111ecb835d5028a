/*
 * Runs OrganizationRepositoryImpl against a real JDK HttpServer on the loopback address, with the
 * service built through APIServiceFactory on a plain OkHttpClient. The server answers every
 * request with status 200. The body is the test's reply for the one organisation path and an empty
 * JSON object for any other path. Each test sets reply and then collects the repository's whole
 * flow to see its sequence of statuses.
 */
package com.brilatix.livesafe.data.organizations

import android.app.Application
import com.brilatix.core.data.repository.Status
import com.brilatix.livesafe.data.organizations.repositories.OrganizationRepositoryImpl
import com.brilatix.livesafe.data.organizations.services.OrganizationApiService
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The building's organisation, fetched over the app's Retrofit service: loading, then the reply or its error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrganizationRepositoryTest {

    /**
     * The handler reads this at request time, so a test sets it before calling the repository.
     */
    private var reply = ""
    /**
     * Port 0 lets the system pick a free port, and the base URL below reads the port that was
     * assigned.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = (if (ex.requestURI.path == "/api/tenant/v1/buildings/b-1/organization") reply else "{}").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private val repository = OrganizationRepositoryImpl(
        APIServiceFactory.createService(
            emptyList(), "http://127.0.0.1:${server.address.port}/", OkHttpClient(), OrganizationApiService::class.java
        )
    )

    /**
     * stop(0) closes the server without waiting for exchanges in progress.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun organisationReplyEndsInSuccess() = runBlocking {
        reply = """{"id":7,"uuid":"o-7","config":{"x":1},"vertical":{"id":2,"name":"Safety"}}"""
        val states = repository.getOrganizationByBuildingUuid("b-1").toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), states.map { it.status })
        assertEquals(7L, states.last().data!!.id)
        assertEquals("Safety", states.last().data!!.vertical!!.name)
    }

    @Test
    fun replyWithoutIdEndsInError() = runBlocking {
        // This reply comes from the same organisation path, so the error comes from the body and
        // not from the route.
        reply = """{"uuid":"o-7"}"""
        val last = repository.getOrganizationByBuildingUuid("b-1").toList().last()
        assertEquals(Status.ERROR, last.status)
    }
}
