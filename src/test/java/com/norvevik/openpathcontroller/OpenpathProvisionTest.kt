/*
 * Starts an OpenpathController with a recording listener and submits an access code. It then
 * compares three outcomes: the first value of the returned flow, the IS_SETUP responses the
 * listener received, and the onboarding preference.
 */
package com.norvevik.openpathcontroller

import android.app.Application
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import com.norvevik.mobileaccesscore.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Provisioning with an access code goes through the core; while the core has no bound foreground
 * service the code is not sent and the failure comes back as an invitation error, though the
 * onboarding flag is already set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenpathProvisionTest {
    private val fixture = DataLayerFixture()

    @After
    fun tearDown() {
        // The core is a process-wide instance; destroying it keeps this test's state out of other
        // tests.
        OpenpathMobileAccessCore.getInstance().destroy()
        fixture.close()
    }

    @Test
    fun accessCodeWithoutBoundServiceIsAnInvitationError() = runBlocking {
        val app = fixture.context as Application
        val controller = OpenpathController(app, app, fixture.prefs, fixture.logger, OpenpathCardsCache(fixture.prefs, fixture.logger))
        val received = mutableListOf<MACResponse>()
        controller.startup(null, {}, object : MACResponseListener {
            override fun onReceived(response: MACResponse) {
                received += response
            }
        }, false)

        // first() takes only the first emission of the setup flow.
        val result = controller.submitSetupCode("ACCESS-CODE-1").first()

        assertEquals(MACResponse(MACResponseType.SETUP_STATUS, Pair("complete", "true")), result)
        // Exactly one IS_SETUP response is expected. Its text is built from the string resource,
        // so the test does not hard-code the wording.
        assertEquals(
            listOf(MACResponse(MACResponseType.IS_SETUP, Pair("status", "invitation error: " + app.getString(R.string.op_foreground_service_not_bound)))),
            received.filter { it.type == MACResponseType.IS_SETUP }
        )
        // The default is false, so the assertion fails if the key was never written.
        assertTrue(fixture.prefs.getBoolean("isOpenpathOnboardingCompleted", false))
    }
}
