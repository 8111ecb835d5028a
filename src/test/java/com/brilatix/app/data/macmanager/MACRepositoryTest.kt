/*
 * Checks the mobile-access repository against a local mock server. One JSON reply is queued, and
 * the repository is built from the MACModule service, the fixture's interceptors and the fixture's
 * preferences. The returned flow is collected to completion. The last emission must be a success
 * carrying the parsed integration, three preference keys must hold values taken from the reply,
 * and the recorded request must have used the building-scoped path.
 */
package com.brilatix.app.data.macmanager

import android.app.Application
import com.brilatix.app.data.macmanager.di.MACModule
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl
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

/** Load the building's mobile access setup: the reply is returned and its settings kept in the preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MACRepositoryTest {

    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own
     * fixture, server and freshly cleared preferences.
     */
    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun implementationLoadedAndStored() = runBlocking {
        f.server.enqueue(
            MockResponse().setBody(
                """{"enabled":1,"integration_name":"hid","app_key":"hid-origo","app_uuid":"app-1",
                   "ui_metadata":{"onboarding_flow_type":"ACS_INITIATED","show_request_access_button":true}}"""
            )
        )
        // The repository writes to the same prefs object the assertions below read, so a different
        // SharedPreferences here would break those checks.
        val repository = MACRepositoryImpl(
            f.context,
            MACModule.provideApiService(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor,
                f.languageParameterInterceptor, f.chuckerInterceptor
            ),
            f.prefs
        )

        // toList suspends until the flow completes, so every preference write made while emitting
        // has happened before the asserts run.
        val emitted = repository.loadMACImplementation("b-1").toList()

        assertEquals(Status.SUCCESS, emitted.last().status)
        assertEquals("hid", emitted.last().data!!.integrationName)
        // The stored implementation comes from the reply's app_key, while the emitted data's
        // integrationName comes from integration_name.
        assertEquals("hid-origo", f.prefs.getString("macImplementation", null))
        assertEquals("ACS_INITIATED", f.prefs.getString("ACSInitiatedFlow", null))
        assertEquals(true, f.prefs.getBoolean("showRequestAccessButton", false))
        assertEquals("/api/tenant/v1/buildings/b-1/mobile-access/implementation", f.server.takeRequest().requestUrl?.encodedPath)
    }
}
