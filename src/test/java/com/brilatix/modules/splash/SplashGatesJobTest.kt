/*
 * Checks where the app's start lands under each gate: maintenance, the update blocker, a backend
 * that is down, and a user who has not confirmed their account. Each test builds its own signed-in
 * AppHost and closes it at the end. Flags are set through LDClient's class, not through a host, so
 * they outlive each test's host. Tests that turn a flag on launch twice before looking at the
 * screen.
 */
package com.brilatix.modules.splash

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.brilatix.R
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import com.brilatix.start.AppHost
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash's gates: the flag server turns maintenance or the update blocker on, and the next start shows it. */
@RunWith(RobolectricTestRunner::class)
class SplashGatesJobTest {

    /**
     * Runs after every test, whether it passed or failed; null clears both flags so a later test
     * never starts with maintenance or the blocker still on.
     */
    @After
    fun flagsBack() {
        LDClient.setFlagValue("MAINTENANCE_MODE", null)
        LDClient.setFlagValue("UPDATE-BLOCKER", null)
    }

    @Test
    fun maintenanceShowsOnTheNextStartAndGoesWhenTurnedOff() {
        val host = AppHost().signedIn()
        // The flag is set before the first launch, so the first start is the one that picks it up.
        LDClient.setFlagValue("MAINTENANCE_MODE", LDValue.of(true))
        host.launch().run(6)
        // The second launch is the start that shows the gate; the screen is only checked after it.
        host.launch().run(6)

        val maintenance = (host.screen() as MaintenanceFragment).requireView()
        // The toolbar carries the signed-in user's building name, so maintenance still tells the
        // user which building they are in.
        assertEquals("Harbor Point", maintenance.findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(host.find(maintenance, "Under maintenance")?.isShown == true)
        assertTrue(host.find(maintenance, "The app is under maintenance. Door access still works below.")?.isShown == true)

        // Only one launch follows the flag being turned off, and MainFragment must already be on
        // top after it.
        LDClient.setFlagValue("MAINTENANCE_MODE", LDValue.of(false))
        host.launch().run(6)
        assertTrue(host.screen() is MainFragment)
        host.close()
    }

    @Test
    fun aReturningStartWithTheBackendDownShowsHomeFromTheCache() {
        val host = AppHost().signedIn()
        host.launch().run(6)
        assertTrue(host.screen() is MainFragment)
        // The first launch above is what fills the cache; with the backend closed before the
        // second launch, home can only show what that first start stored.
        host.backend.close()
        host.launch().run(6)

        val home = (host.screen() as MainFragment).requireView()
        assertTrue("the building's news category shows on home", host.find(home, "Building news")?.isShown == true)
        host.close()
    }

    @Test
    fun anUnconfirmedUserGetsTheCodeScreenWhoseNextAndErrorWaitForACode() {
        // Erin's account is signed in with its own password, and the splash sends her to
        // EnterCodeFragment instead of home.
        val host = AppHost().signedIn("erin@northwind.example", "Secret789!")
        host.launch().run(6)

        val code = host.screen() as EnterCodeFragment
        val view = code.requireView()
        assertTrue(host.find(view, "Didn't get a code?")?.isShown == true)
        // A finger on Next before any digit is typed (a touch, which a disabled button ignores): nothing happens.
        host.touch(code.binding.next)
        host.run(1)
        assertTrue(host.screen() is EnterCodeFragment)
        assertTrue("no error before a code is typed", host.find(view, "The code is incorrect")?.isShown != true)
        "0000".forEachIndexed { i, digit -> (code.binding.codeView.getChildAt(i) as EditText).setText("$digit") }
        host.tap(view, "Next")
        host.run(2)
        assertTrue(host.find(view, "The code is incorrect")?.isShown == true)
        host.close()
    }

    @Test
    fun updateBlockerShowsAndItsButtonOpensTheStore() {
        val host = AppHost().signedIn()
        LDClient.setFlagValue("UPDATE-BLOCKER", LDValue.of(true))
        host.launch().run(6)
        host.launch().run(6)

        val blocker = (host.screen() as UpdateBlockerFragment).requireView()
        // The text is built from the app_name resource, so the check follows whatever name the app
        // carries.
        assertTrue(host.find(blocker, "A new version of ${host.app.getString(R.string.app_name)} is available. Please update to continue.")?.isShown == true)
        // The store button shows, with its size, and a finger's tap on it asks for the store link.
        val market = blocker.findViewById<android.view.View>(R.id.market_button)
        assertTrue("the store button shows whole", host.shownWhole(market))
        host.touch(market)
        // Drains the activities started from MainActivity until the first ACTION_VIEW, skipping
        // any others started first; first throws if none is found.
        val store = generateSequence { shadowOf(host.main.get()).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://play.example/store/apps/details?id=com.brilatix", store.dataString)
        host.close()
    }
}
